package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds this fragment's composable lambdas as shared singletons. They are created once when the
 * class loads and are reused on every recomposition instead of being rebuilt.
 */
public abstract class PersonalInformationsComposables
{

	/**
	 * The integer is the key handed to composableLambdaInstance. The false argument is its tracked
	 * flag.
	 */
	public static final ComposableLambda personalInfoLambda1 = ComposableLambdaKt.composableLambdaInstance(-314604618, false, ComposableSingletons$PersonalInformationsFragmentKt$lambda_1$1.INSTANCE);

	public static final ComposableLambda personalInfoLambda2 = ComposableLambdaKt.composableLambdaInstance(-618067004, false, ComposableSingletons$PersonalInformationsFragmentKt$lambda_2$1.INSTANCE);

	public static final ComposableLambda personalInfoLambda3 = ComposableLambdaKt.composableLambdaInstance(973654451, false, ComposableSingletons$PersonalInformationsFragmentKt$lambda_3$1.INSTANCE);

	public static final ComposableLambda personalInfoLambda4 = ComposableLambdaKt.composableLambdaInstance(1646178419, false, ComposableSingletons$PersonalInformationsFragmentKt$lambda_4$1.INSTANCE);

	public static final ComposableLambda personalInfoLambda5 = ComposableLambdaKt.composableLambdaInstance(1918333743, false, ComposableSingletons$PersonalInformationsFragmentKt$lambda_5$1.INSTANCE);
}
