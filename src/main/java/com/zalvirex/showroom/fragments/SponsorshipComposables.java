package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds this fragment's nine composable lambdas as shared singletons. They are created once at
 * class load and reused on every recomposition instead of being allocated again.
 */
public abstract class SponsorshipComposables
{

	/**
	 * Each call pairs an integer key with a false tracked flag. Keep every key exactly as it
	 * stands when moving or reordering these fields.
	 */
	public static final ComposableLambda sponsorshipLambda1 = ComposableLambdaKt.composableLambdaInstance(230758424, false, ComposableSingletons$SponsorshipFragmentKt$lambda_1$1.INSTANCE);

	public static final ComposableLambda sponsorshipLambda2 = ComposableLambdaKt.composableLambdaInstance(-1181956256, false, ComposableSingletons$SponsorshipFragmentKt$lambda_2$1.INSTANCE);

	public static final ComposableLambda sponsorshipLambda3 = ComposableLambdaKt.composableLambdaInstance(1363698854, false, ComposableSingletons$SponsorshipFragmentKt$lambda_3$1.INSTANCE);

	public static final ComposableLambda sponsorshipLambda4 = ComposableLambdaKt.composableLambdaInstance(-122346914, false, ComposableSingletons$SponsorshipFragmentKt$lambda_4$1.INSTANCE);

	public static final ComposableLambda sponsorshipLambda5 = ComposableLambdaKt.composableLambdaInstance(-175170267, false, ComposableSingletons$SponsorshipFragmentKt$lambda_5$1.INSTANCE);

	public static final ComposableLambda sponsorshipLambda6 = ComposableLambdaKt.composableLambdaInstance(1407325034, false, ComposableSingletons$SponsorshipFragmentKt$lambda_6$1.INSTANCE);

	public static final ComposableLambda sponsorshipLambda7 = ComposableLambdaKt.composableLambdaInstance(506554485, false, ComposableSingletons$SponsorshipFragmentKt$lambda_7$1.INSTANCE);

	public static final ComposableLambda sponsorshipLambda8 = ComposableLambdaKt.composableLambdaInstance(-1124403751, false, ComposableSingletons$SponsorshipFragmentKt$lambda_8$1.INSTANCE);

	public static final ComposableLambda sponsorshipLambda9 = ComposableLambdaKt.composableLambdaInstance(96177107, false, ComposableSingletons$SponsorshipFragmentKt$lambda_9$1.INSTANCE);
}
