/*
 * Empty class whose instance ApplicationComponent passes to both DatabaseFactory steps.
 */
package com.zalvirex.showroom.di;

public final class AppModule {
}
