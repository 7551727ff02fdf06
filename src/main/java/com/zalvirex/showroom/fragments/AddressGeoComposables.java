package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds this screen's fixed composable lambdas as static singletons, created once when the class
 * loads and reused by every composition afterwards.
 */
public abstract class AddressGeoComposables {
    /**
     * Compose uses the integer as this lambda's group key; every key here must differ from the
     * others and stay unchanged. false marks it untracked.
     */
    public static final ComposableLambda contentBlock1 = ComposableLambdaKt.composableLambdaInstance(982603466, false, ComposableSingletons$AddressGeoFragmentKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda contentBlock2 = ComposableLambdaKt.composableLambdaInstance(325596582, false, ComposableSingletons$AddressGeoFragmentKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda contentBlock3 = ComposableLambdaKt.composableLambdaInstance(20402695, false, ComposableSingletons$AddressGeoFragmentKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda contentBlock4 = ComposableLambdaKt.composableLambdaInstance(465243094, false, ComposableSingletons$AddressGeoFragmentKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda contentBlock5 = ComposableLambdaKt.composableLambdaInstance(-1337681411, false, ComposableSingletons$AddressGeoFragmentKt$lambda_5$1.INSTANCE);
    public static final ComposableLambda contentBlock6 = ComposableLambdaKt.composableLambdaInstance(-611606896, false, ComposableSingletons$AddressGeoFragmentKt$lambda_6$1.INSTANCE);
}
