/*
 * Holds six static ComposableLambda content blocks, created when the class loads and shared by all
 * callers. Blocks 1 and 3 pass singleton instances directly, while the rest wrap a call in a
 * lambda that returns Unit, giving each block the parameter shape its caller expects.
 */
package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class AddressGeoComposables {
    public static final ComposableLambda contentBlock1 = ComposableLambdaKt.composableLambdaInstance(982603466, false, AddressGeoLambda1.INSTANCE);
    /**
     * Runs inside a lazy list item, so its receiver is a LazyItemScope.
     */
    public static final ComposableLambda contentBlock2 = ComposableLambdaKt.composableLambdaInstance(325596582, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (arg, composer, changed) -> { AddressGeoLambda2.INSTANCE.invoke(arg, composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda contentBlock3 = ComposableLambdaKt.composableLambdaInstance(20402695, false, AddressGeoLambda3.INSTANCE);
    /**
     * Takes the PaddingValues handed to it as its first argument and forwards them, with the
     * composer and changed flags, to the top-level composable.
     */
    public static final ComposableLambda contentBlock4 = ComposableLambdaKt.composableLambdaInstance(465243094, false, (Function3<PaddingValues, Composer, Integer, Unit>) (arg, composer, changed) -> { AddressGeoLambda4Kt.AddressGeoLambda4(arg, composer, changed); return Unit.INSTANCE; });
    /**
     * Blocks 5 and 6 take no receiver, only the composer and the changed flags.
     */
    public static final ComposableLambda contentBlock5 = ComposableLambdaKt.composableLambdaInstance(-1337681411, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AddressGeoLambda5Kt.AddressGeoLambda5(composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda contentBlock6 = ComposableLambdaKt.composableLambdaInstance(-611606896, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AddressGeoLambda6Kt.AddressGeoLambda6(composer, changed); return Unit.INSTANCE; });
}
