package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds this fragment's composable lambdas as shared singletons. They are created once at class
 * load and reused on every recomposition, so they are never rebuilt.
 */
public abstract class SponsorshipDetailComposables
{

	public static final ComposableLambda sponsorshipDetailLambda1 = ComposableLambdaKt.composableLambdaInstance(-1749509160, false, ComposableSingletons$SponsorshipDetailFragmentKt$lambda_1$1.INSTANCE);

	public static final ComposableLambda sponsorshipDetailLambda2 = ComposableLambdaKt.composableLambdaInstance(1102665110, false, ComposableSingletons$SponsorshipDetailFragmentKt$lambda_2$1.INSTANCE);

	public static final ComposableLambda sponsorshipDetailLambda3 = ComposableLambdaKt.composableLambdaInstance(543185423, false, ComposableSingletons$SponsorshipDetailFragmentKt$lambda_3$1.INSTANCE);

	public static final ComposableLambda sponsorshipDetailLambda4 = ComposableLambdaKt.composableLambdaInstance(574960818, false, ComposableSingletons$SponsorshipDetailFragmentKt$lambda_4$1.INSTANCE);
}
