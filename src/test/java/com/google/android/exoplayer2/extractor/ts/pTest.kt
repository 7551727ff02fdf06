package com.google.android.exoplayer2.extractor.ts

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class pTest {

    @Test
    fun storesReadsAndRemovesThroughTheAppPreferences() {
        p.g0("token", "abc")
        assertTrue(p.k("token"))
        assertEquals("abc", p.M("token", null))
        assertEquals("abc", PreferenceStore.getString("token", null))

        p.j0("token")
        assertFalse(p.k("token"))
        assertEquals("none", p.M("token", "none"))
    }

    @Test
    fun intSetterTakesTheValueFirst() {
        assertEquals(1, p.H("app_load", 1))
        p.f0(4, "app_load")
        assertEquals(4, p.H("app_load", 1))
    }

    @Test
    fun subscribedSaleKeysLiveUnderHomeSubscribed() {
        assertNull(p.N(null))
        p.k0(p.a_3!!, "home_subscribed", setOf("Vente|1"))
        assertEquals(setOf("Vente|1"), p.N(emptySet()))
    }
}
