package com.bumptech.glide

import org.junit.Assert.assertEquals
import org.junit.Test

class cTest {

    @Test
    fun inputFilterDropsEmojiAndKeepsPunctuationWhenAllowed() {
        assertEquals(Pair("ab@c.d", false), c.N("ab\uD83D\uDE00@c.d", 0, 8, true))
        assertEquals(Pair("a-b", true), c.N("a-b", 0, 3, false))
        assertEquals(Pair("ab", false), c.N("a@b", 0, 3, false))
    }
}
