package com.google.firebase.crashlytics.internal.model

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class m0Test {

    @Test
    fun emailCheckAcceptsAddressesOnly() {
        assertTrue(m0.y(" jane.doe@mail.example "))
        assertFalse(m0.y("jane.doe"))
        assertFalse(m0.y(""))
        assertFalse(m0.y(null))
    }

    @Test
    fun configuredRegexMustMatchTheWholeText() {
        assertTrue(m0.x("abc123", "[a-z]+[0-9]+", false))
        assertFalse(m0.x("abc123!", "[a-z]+[0-9]+", false))
        assertTrue(m0.x("ABC", "[a-z]+", true))
    }

    @Test
    fun colourParsesWithOrWithoutHashAndRejectsOtherText() {
        assertEquals(Color.RED, m0.s("#FF0000"))
        assertEquals(Color.RED, m0.s("FF0000"))
        assertNull(m0.s("red-ish"))
        assertNull(m0.s(""))
    }

    @Test
    fun slotIdPrefixCheck() {
        assertTrue("FLASH/12".p("VP/", "FLASH/"))
        assertFalse("CMS/3".p("VP/", "FLASH/"))
        assertFalse((null as String?).p("VP/"))
    }
}
