package com.google.android.exoplayer2.decoder

import android.os.LocaleList
import java.util.Locale

object c {
    /** First locale of the configuration's list. */
    @JvmStatic
    fun n(locales: LocaleList): Locale = locales.get(0)
}
