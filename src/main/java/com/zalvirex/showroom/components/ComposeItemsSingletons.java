/*
 * Holds eight Compose lambdas as static final fields, each built once at class initialization from
 * the matching ComposeItemsLambda block. Composables that reference them share one instance
 * instead of creating a new lambda on every recomposition.
 */
package com.zalvirex.showroom.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeItemsSingletons {
    /**
     * The integer is the key composableLambdaInstance uses for each lambda's group, and false
     * creates the lambda untracked; each field's block never changes, so no updates need tracking.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1712169686, false,
            ComposeItemsLambda1.lambda);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-917767450, false,
            ComposeItemsLambda2.lambda);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-831506540, false,
            ComposeItemsLambda3.lambda);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1360435742, false,
            ComposeItemsLambda4.lambda);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-868037278, false,
            ComposeItemsLambda5.lambda);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-631580834, false,
            ComposeItemsLambda6.lambda);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-410511125, false,
            ComposeItemsLambda7.lambda);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1326035950, false,
            ComposeItemsLambda8.lambda);
}
