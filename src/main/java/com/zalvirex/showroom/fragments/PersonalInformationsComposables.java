/*
 * Holds five ComposableLambda objects, created in field order when the class is first initialized,
 * each forwarding to the INSTANCE of the matching PersonalInformationsLambdaN. The first takes an
 * OnBackPressedDispatcher, a Composer and an Integer; the other four take a Composer and an
 * Integer. Each Java lambda forwards its arguments and returns Unit.INSTANCE, as the Kotlin
 * FunctionN interfaces require.
 */
package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class PersonalInformationsComposables
{

	/**
	 * The integer is the key argument and false the tracked argument; the cast fixes which
	 * FunctionN interface the Java lambda implements.
	 */
	public static final ComposableLambda personalInfoLambda1 = ComposableLambdaKt.composableLambdaInstance(-314604618, false, (Function3<OnBackPressedDispatcher, Composer, Integer, Unit>) (arg, composer, changed) -> { PersonalInformationsLambda1.INSTANCE.invoke(arg, composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda personalInfoLambda2 = ComposableLambdaKt.composableLambdaInstance(-618067004, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { PersonalInformationsLambda2.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda personalInfoLambda3 = ComposableLambdaKt.composableLambdaInstance(973654451, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { PersonalInformationsLambda3.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda personalInfoLambda4 = ComposableLambdaKt.composableLambdaInstance(1646178419, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { PersonalInformationsLambda4.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });

	public static final ComposableLambda personalInfoLambda5 = ComposableLambdaKt.composableLambdaInstance(1918333743, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { PersonalInformationsLambda5.INSTANCE.invoke(composer, changed); return Unit.INSTANCE; });
}
