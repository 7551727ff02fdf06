package com.cybevel.pulsar.internal

import android.content.Context
import com.cybevel.pulsar.exposed.Wrapper
import java.util.Locale

/**
 * Every wrapper takes the locale, started or not, so a later start uses it.
 */
internal class UpdateLocaleAction(private val locale: Locale, private val context: Context) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) = wrapper.updateLocale(locale, context)
}
