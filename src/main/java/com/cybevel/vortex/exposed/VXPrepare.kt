package com.cybevel.vortex.exposed

/**
 * Marks the nested [VXPreparator] that Vortex uses for the enclosing activity or fragment.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class VXPrepare
