package com.cybevel.holo2.core.exposed

/**
 * What a successful load hands back: the size of the picture or video shown.
 */
interface HoloController {
    fun width(): Int
    fun height(): Int
}
