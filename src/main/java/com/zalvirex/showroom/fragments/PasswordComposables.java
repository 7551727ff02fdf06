/*
 * Holds six static ComposableLambda content blocks built once at class load, each from a singleton
 * instance, a distinct integer key and tracked set to false. Reading any field first loads the
 * class and so builds all six.
 */
package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PasswordComposables {
    /**
     * As singletons, the blocks hold no per-call values, so one shared instance per field serves
     * every composition that uses it.
     */
    public static final ComposableLambda contentBlock1 = ComposableLambdaKt.composableLambdaInstance(1911158710, false, ComposableSingletons$PasswordFragmentKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda contentBlock2 = ComposableLambdaKt.composableLambdaInstance(-1218591955, false, ComposableSingletons$PasswordFragmentKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda contentBlock3 = ComposableLambdaKt.composableLambdaInstance(-1736833333, false, ComposableSingletons$PasswordFragmentKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda contentBlock4 = ComposableLambdaKt.composableLambdaInstance(-792133606, false, ComposableSingletons$PasswordFragmentKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda contentBlock5 = ComposableLambdaKt.composableLambdaInstance(-1155155519, false, ComposableSingletons$PasswordFragmentKt$lambda_5$1.INSTANCE);
    public static final ComposableLambda contentBlock6 = ComposableLambdaKt.composableLambdaInstance(2115093892, false, ComposableSingletons$PasswordFragmentKt$lambda_6$1.INSTANCE);
}
