/*
 * Field-less marker type exposing one shared instance, INSTANCE, created at class load.
 */
package com.zalvirex.showroom.androidviewmodels;

public final class DefaultStateHolder {
    public static final DefaultStateHolder INSTANCE = new DefaultStateHolder();
}
