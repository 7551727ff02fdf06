/*
 * Holds the dark and light entries of a Colors as Ints from m0.s and as Compose Colors built from
 * those Ints; an absent entry stays null in both forms.
 */
package com.zalvirex.showroom.viewmodels

import androidx.compose.ui.graphics.Color
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.core.exposed.models.Colors

class ColorsViewModel(colors: Colors) {

    private val darkColorInt: Int? = colors.darkColor?.let { m0.s(it) }
    private val lightColorInt: Int? = colors.lightColor?.let { m0.s(it) }

    val darkColor = darkColorInt?.let { Color(it) }
    val lightColor = lightColorInt?.let { Color(it) }

    /**
     * Returns the Int for the requested theme, or null when that entry was absent.
     */
    fun pickColorInt(isDark: Boolean): Int? = if (isDark) darkColorInt else lightColorInt
}
