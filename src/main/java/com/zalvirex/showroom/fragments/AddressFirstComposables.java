/*
 * Holds five Compose content blocks as static ComposableLambda values, each built once when the
 * class loads and then shared by every composition that reads it. Each gets its own integer key
 * and has tracked set to false.
 */
package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class AddressFirstComposables {
    public static final ComposableLambda contentBlock1 = ComposableLambdaKt.composableLambdaInstance(205213965, false, AddressFirstLambda1.INSTANCE);
    /**
     * The singleton is wrapped so the block has the Function3 shape over AnimatedVisibilityScope,
     * the composer and the changed flags, and the wrapper always returns Unit whatever invoke
     * gives back.
     */
    public static final ComposableLambda contentBlock2 = ComposableLambdaKt.composableLambdaInstance(1381870711, false, (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (arg, composer, changed) -> { AddressFirstLambda2.INSTANCE.invoke(arg, composer, changed); return Unit.INSTANCE; });
    public static final ComposableLambda contentBlock3 = ComposableLambdaKt.composableLambdaInstance(1379502920, false, AddressFirstLambda3.INSTANCE);
    public static final ComposableLambda contentBlock4 = ComposableLambdaKt.composableLambdaInstance(-753906271, false, AddressFirstLambda4.INSTANCE);
    public static final ComposableLambda contentBlock5 = ComposableLambdaKt.composableLambdaInstance(1541255644, false, AddressFirstLambda5.INSTANCE);
}
