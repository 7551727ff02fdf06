package com.zalvirex.showroom.fragments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static composable lambdas for this screen (the screen, title and preview values of the
 * NotificationsCenterFragmentLambda files), created once at class load and shared by every
 * composition.
 */
public abstract class NotificationsCenterComposables {
    /**
     * Compose uses the integer as this lambda's group key; keep each key unique and unchanged.
     * false marks it untracked.
     */
    public static final ComposableLambda contentBlock1 = ComposableLambdaKt.composableLambdaInstance(-1419930900, false, NotificationsCenterFragmentLambda1Kt.getNotificationsCenterThemedScreen());
    public static final ComposableLambda contentBlock2 = ComposableLambdaKt.composableLambdaInstance(1903582833, false, NotificationsCenterFragmentLambda2Kt.getNotificationsCenterTitle());
    public static final ComposableLambda contentBlock3 = ComposableLambdaKt.composableLambdaInstance(-1753180887, false, NotificationsCenterFragmentLambda3Kt.getNotificationsCenterContentPreview());
    public static final ComposableLambda contentBlock4 = ComposableLambdaKt.composableLambdaInstance(-1729189975, false, NotificationsCenterFragmentLambda4Kt.getEmptyNotificationsPreview());
}
