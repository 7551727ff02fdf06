package com.cybevel.core.local.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable data class for price change information
 */
@Parcelize
data class PriceChangeInfo(
    val oldPriceFormatted: String?,
    val newPriceFormatted: String?
) : Parcelable
