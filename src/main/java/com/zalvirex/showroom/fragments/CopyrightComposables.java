package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static composable lambdas for this screen, created once at class load.
 */
public abstract class CopyrightComposables {
    /**
     * Compose uses the integer as the group key; keep it unique.
     */
    public static final ComposableLambda contentBlock1 = ComposableLambdaKt.composableLambdaInstance(-584184872, false, CopyrightFragmentLambda1Kt.getCopyrightScreen());
    public static final ComposableLambda contentBlock2 = ComposableLambdaKt.composableLambdaInstance(-1274339627, false, CopyrightFragmentLambda2Kt.getCopyrightTitle());
}
