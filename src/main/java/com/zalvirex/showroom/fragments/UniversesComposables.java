package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds this fragment's composable lambdas as shared singletons. They are created once at class
 * load and are reused on every recomposition, never rebuilt.
 */
public abstract class UniversesComposables
{

	public static final ComposableLambda universesLambda1 = ComposableLambdaKt.composableLambdaInstance(1018310026, false, ComposableSingletons$UniversesFragmentKt$lambda_1$1.INSTANCE);

	public static final ComposableLambda universesLambda2 = ComposableLambdaKt.composableLambdaInstance(665672762, false, ComposableSingletons$UniversesFragmentKt$lambda_2$1.INSTANCE);

	public static final ComposableLambda universesLambda3 = ComposableLambdaKt.composableLambdaInstance(-783583279, false, ComposableSingletons$UniversesFragmentKt$lambda_3$1.INSTANCE);

	public static final ComposableLambda universesLambda4 = ComposableLambdaKt.composableLambdaInstance(1572504069, false, ComposableSingletons$UniversesFragmentKt$lambda_4$1.INSTANCE);
}
