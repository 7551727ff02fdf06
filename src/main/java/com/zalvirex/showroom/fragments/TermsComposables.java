/*
 * Holds four ComposableLambda objects, created in field order on class initialization, each using
 * a TermsFragmentLambdaN.INSTANCE directly as its block, with a fixed integer key and tracked set
 * to false.
 */
package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TermsComposables
{

	public static final ComposableLambda termsLambda1 = ComposableLambdaKt.composableLambdaInstance(-462536586, false, TermsFragmentLambda1.INSTANCE);

	public static final ComposableLambda termsLambda2 = ComposableLambdaKt.composableLambdaInstance(-2052893207, false, TermsFragmentLambda2.INSTANCE);

	public static final ComposableLambda termsLambda3 = ComposableLambdaKt.composableLambdaInstance(395666067, false, TermsFragmentLambda3.INSTANCE);

	public static final ComposableLambda termsLambda4 = ComposableLambdaKt.composableLambdaInstance(-524158525, false, TermsFragmentLambda4.INSTANCE);
}
