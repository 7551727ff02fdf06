package com.zalvirex.showroom.adapters

/**
 * A row whose click (ActionClickListener2 event 5) opens the app route [source]'s vortexKey.
 */
class VortexTrackItem(val source: Source) {
    class Source(val vortexKey: String?)
}
