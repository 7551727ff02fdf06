package com.zalvirex.showroom.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds each composable lambda once as a static field, so every composition reuses the same
 * instance.
 */
public abstract class ComposeItemsSingletons {
    /**
     * Each integer key must stay unique among these lambdas and must not change; false marks the
     * lambda as not tracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1712169686, false,
            ComposableSingletons$ComposeItemsKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-917767450, false,
            ComposableSingletons$ComposeItemsKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-831506540, false,
            ComposableSingletons$ComposeItemsKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1360435742, false,
            ComposableSingletons$ComposeItemsKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-868037278, false,
            ComposableSingletons$ComposeItemsKt$lambda_5$1.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-631580834, false,
            ComposableSingletons$ComposeItemsKt$lambda_6$1.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-410511125, false,
            ComposableSingletons$ComposeItemsKt$lambda_7$1.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1326035950, false,
            ComposableSingletons$ComposeItemsKt$lambda_8$1.INSTANCE);
}
