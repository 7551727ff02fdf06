package com.zalvirex.showroom.di

/**
 * The network module; ApiModuleHolder stands for its instance, this class keeps the Companion
 * that the holder creates when it is loaded.
 */
class ApiModule {
    class Companion(@Suppress("UNUSED_PARAMETER") marker: kotlin.jvm.internal.DefaultConstructorMarker?)
}
