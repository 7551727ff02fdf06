/*
 * Exposes four UniversesFragment lambda INSTANCE objects as typed Kotlin function fields without
 * wrapping them in ComposableLambda: one takes a dispatcher, a Composer and an Integer, two take a
 * Composer and an Integer, and the last is a no-argument Function0 returning Unit.
 */
package com.zalvirex.showroom.fragments;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class UniversesComposables
{

	public static final Function3<OnBackPressedDispatcher, Composer, Integer, Unit> universesLambda1 = UniversesFragmentLambda1.INSTANCE;

	public static final Function2<Composer, Integer, Unit> universesLambda2 = UniversesFragmentLambda2.INSTANCE;

	public static final Function2<Composer, Integer, Unit> universesLambda3 = UniversesFragmentLambda3.INSTANCE;

	public static final Function0<Unit> universesLambda4 = UniversesFragmentLambda4Empty.INSTANCE;
}
