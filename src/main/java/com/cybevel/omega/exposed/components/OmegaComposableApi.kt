package com.cybevel.omega.exposed.components

/**
 * Marks the composables that make up the design system's public API.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class OmegaComposableApi
