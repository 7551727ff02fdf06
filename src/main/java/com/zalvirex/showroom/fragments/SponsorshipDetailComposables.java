/*
 * Holds four ComposableLambda objects created on class initialization, each wrapping a Java lambda
 * that forwards to an INSTANCE and returns Unit.INSTANCE. The first forwards to
 * SponsorshipDetailLambda1 with an OnBackPressedDispatcher, a Composer and an Integer; the rest
 * forward to SponsorshipDetailFragmentLambda2 through 4 with only a Composer and an Integer.
 */
package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class SponsorshipDetailComposables
{

	/**
	 * The cast picks Function3 so that the Java lambda has the three-argument shape; the integer
	 * is the key argument and false the tracked argument.
	 */
	public static final ComposableLambda sponsorshipDetailLambda1 = ComposableLambdaKt.composableLambdaInstance(-1749509160, false, (Function3<OnBackPressedDispatcher, Composer, Integer, Unit>) (arg, composer, changed) -> { SponsorshipDetailLambda1.INSTANCE.invoke(arg, composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda sponsorshipDetailLambda2 = ComposableLambdaKt.composableLambdaInstance(1102665110, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SponsorshipDetailFragmentLambda2.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda sponsorshipDetailLambda3 = ComposableLambdaKt.composableLambdaInstance(543185423, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SponsorshipDetailFragmentLambda3.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda sponsorshipDetailLambda4 = ComposableLambdaKt.composableLambdaInstance(574960818, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SponsorshipDetailFragmentLambda4.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });
}
