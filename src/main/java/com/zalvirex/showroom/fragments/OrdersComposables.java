/*
 * Holds five static ComposableLambda content blocks, each wrapping a singleton instance with its
 * own integer key and tracked set to false. They are built once when the class loads, so every
 * composition reading a field gets the same object.
 */
package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OrdersComposables {
    /**
     * Passing the singleton directly needs no wrapper lambda.
     */
    public static final ComposableLambda contentBlock1 = ComposableLambdaKt.composableLambdaInstance(1691202926, false, ComposableSingletons$OrdersFragmentKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda contentBlock2 = ComposableLambdaKt.composableLambdaInstance(-374765110, false, ComposableSingletons$OrdersFragmentKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda contentBlock3 = ComposableLambdaKt.composableLambdaInstance(1128699169, false, ComposableSingletons$OrdersFragmentKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda contentBlock4 = ComposableLambdaKt.composableLambdaInstance(942637017, false, ComposableSingletons$OrdersFragmentKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda contentBlock5 = ComposableLambdaKt.composableLambdaInstance(1404142399, false, ComposableSingletons$OrdersFragmentKt$lambda_5$1.INSTANCE);
}
