package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds this screen's fixed composable lambdas as static singletons, created once when the class
 * loads and shared by every composition that uses them.
 */
public abstract class AddressListComposables {
    /**
     * Compose uses the integer as this lambda's group key; every key in the file must differ and
     * stay unchanged. false marks the instance untracked.
     */
    public static final ComposableLambda contentBlock1 = ComposableLambdaKt.composableLambdaInstance(-696673441, false, ComposableSingletons$AddressListFragmentKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda contentBlock2 = ComposableLambdaKt.composableLambdaInstance(-740521210, false, ComposableSingletons$AddressListFragmentKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda contentBlock3 = ComposableLambdaKt.composableLambdaInstance(194010095, false, ComposableSingletons$AddressListFragmentKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda contentBlock4 = ComposableLambdaKt.composableLambdaInstance(-1674936753, false, ComposableSingletons$AddressListFragmentKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda contentBlock5 = ComposableLambdaKt.composableLambdaInstance(764450063, false, ComposableSingletons$AddressListFragmentKt$lambda_5$1.INSTANCE);
    public static final ComposableLambda contentBlock6 = ComposableLambdaKt.composableLambdaInstance(-534393141, false, ComposableSingletons$AddressListFragmentKt$lambda_6$1.INSTANCE);
}
