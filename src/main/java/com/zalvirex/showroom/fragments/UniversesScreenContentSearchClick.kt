/*
 * Opens search when the bar is tapped and passes along the captured transition view. If the lookup
 * on context yields null, the safe call skips openSearch and nothing happens.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import android.view.View
import com.zalvirex.showroom.extensions.openSearch

internal class UniversesScreenContentSearchClick(
    private val context: Context,
) : (View?) -> Unit {
    override fun invoke(transitionView: View?) {
        org.slf4j.helpers.c.z(context)?.openSearch(transitionView, null)
    }
}
