/*
 * Shows a load error in the retry layout: the error message goes into its text view, and the
 * no-network layout is made visible.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import android.widget.TextView
import com.quadatro.store.R
import com.cybevel.core.common.models.SRPError

private class ErrorRetryHandler(private val fragment: ProductFragment) : (SRPError) -> Unit {
    override fun invoke(error: SRPError) {
        fragment.binding!!
            .run {
                retryLayout.root.findViewById<TextView>(R.id.noNetworkTxt)?.text = error.message
                retryLayout.noNetworkLayout.visibility = View.VISIBLE
            }
    }
}
