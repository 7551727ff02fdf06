/*
 * Supplies 70% of the sheet's current window height, truncated toward zero, so a 2000 px window
 * gives 1400.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.getCurrentWindowHeight

class DeliverySummaryMaxHeight(
    private val sheet: MPDeliverySummaryBottomSheet
) : (() -> Int) {

    override fun invoke(): Int = (sheet.getCurrentWindowHeight() * .7).toInt()
}
