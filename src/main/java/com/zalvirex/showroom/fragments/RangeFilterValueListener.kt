/*
 * Copies the range slider's two thumbs into the sheet's price fields.
 */
package com.zalvirex.showroom.fragments

import com.google.android.material.slider.RangeSlider

class RangeFilterValueListener(
    val bottomSheet: RangeFilterBottomSheet,
) : RangeSlider.OnChangeListener {

    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        // Values are cut to whole numbers (49.9 shows as 49), and nothing is written while the
        // binding is null.
        bottomSheet.binding?.priceFrom?.setText(slider.values.minOrNull()?.toInt().toString())

        bottomSheet.binding?.priceTo?.setText(slider.values.maxOrNull()?.toInt().toString())
    }
}
