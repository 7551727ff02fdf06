/*
 * Holds nine ComposableLambda objects created in field order on class initialization. The first
 * seven wrap a forwarding Java lambda around SponsorshipFragmentLambdaN.INSTANCE: the first with
 * an OnBackPressedDispatcher, a Composer and an Integer, the next six with a Composer and an
 * Integer, each returning Unit.INSTANCE. The last two pass their INSTANCE objects as the block
 * directly, with no wrapper.
 */
package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class SponsorshipComposables
{

	/**
	 * Each call passes its own fixed integer as the key and false as tracked; the explicit cast
	 * decides which Kotlin function interface the lambda becomes.
	 */
	public static final ComposableLambda sponsorshipLambda1 = ComposableLambdaKt.composableLambdaInstance(230758424, false, (Function3<OnBackPressedDispatcher, Composer, Integer, Unit>) (arg, composer, changed) -> { SponsorshipFragmentLambda1.INSTANCE.invoke(arg, composer, changed); return Unit.INSTANCE; });

	/**
	 * From here on the lambdas take no dispatcher, only the Composer and the Integer.
	 */
	public static final ComposableLambda sponsorshipLambda2 = ComposableLambdaKt.composableLambdaInstance(-1181956256, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SponsorshipFragmentLambda2.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda sponsorshipLambda3 = ComposableLambdaKt.composableLambdaInstance(1363698854, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SponsorshipFragmentLambda3.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda sponsorshipLambda4 = ComposableLambdaKt.composableLambdaInstance(-122346914, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SponsorshipFragmentLambda4.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda sponsorshipLambda5 = ComposableLambdaKt.composableLambdaInstance(-175170267, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SponsorshipFragmentLambda5.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda sponsorshipLambda6 = ComposableLambdaKt.composableLambdaInstance(1407325034, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SponsorshipFragmentLambda6.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda sponsorshipLambda7 = ComposableLambdaKt.composableLambdaInstance(506554485, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SponsorshipFragmentLambda7.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });

	/**
	 * Here the INSTANCE object itself is handed over as the block, so no Java lambda or cast sits
	 * in between.
	 */
	public static final ComposableLambda sponsorshipLambda8 = ComposableLambdaKt.composableLambdaInstance(-1124403751, false, SponsorshipFragmentLambda8.INSTANCE);

	public static final ComposableLambda sponsorshipLambda9 = ComposableLambdaKt.composableLambdaInstance(96177107, false, SponsorshipFragmentLambda9.INSTANCE);
}
