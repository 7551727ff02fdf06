/*
 * Describes one menu entry by title and icon resource ids, action, level and optional tag.
 */
package com.cybevel.core.local.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ProfileMenu(
    @StringRes val title: Int = 0,
    @DrawableRes val icon: Int = 0,
    val action: String?,
    val level: Int = 0,
    val tag: String? = null
)
