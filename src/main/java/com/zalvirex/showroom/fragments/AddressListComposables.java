/*
 * Holds six static ComposableLambda content blocks, each built once at class load with its own
 * integer key and tracked set to false, so every composition reuses the same instance. All six
 * share one shape: a Function2 over the composer and changed flags that calls one top-level
 * composable function and returns Unit.
 */
package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class AddressListComposables {
    /**
     * The Integer parameter carries Compose's changed bitmask and is passed through as is, and the
     * wrapper keeps no state of its own, which is what lets one static instance serve every call.
     */
    public static final ComposableLambda contentBlock1 = ComposableLambdaKt.composableLambdaInstance(-696673441, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AddressListLambda1Kt.AddressListLambda1(composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda contentBlock2 = ComposableLambdaKt.composableLambdaInstance(-740521210, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AddressListLambda2Kt.AddressListLambda2(composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda contentBlock3 = ComposableLambdaKt.composableLambdaInstance(194010095, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AddressListLambda3Kt.AddressListLambda3(composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda contentBlock4 = ComposableLambdaKt.composableLambdaInstance(-1674936753, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AddressListLambda4Kt.AddressListLambda4(composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda contentBlock5 = ComposableLambdaKt.composableLambdaInstance(764450063, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AddressListLambda5Kt.AddressListLambda5(composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda contentBlock6 = ComposableLambdaKt.composableLambdaInstance(-534393141, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { AddressListLambda6Kt.AddressListLambda6(composer, changed); return Unit.INSTANCE; });
}
