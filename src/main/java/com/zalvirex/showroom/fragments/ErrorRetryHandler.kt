package com.zalvirex.showroom.fragments

import android.view.View
import com.cybevel.core.common.models.SRPError

private class ErrorRetryHandler(private val fragment: ProductFragment) : (SRPError) -> Unit {
    override fun invoke(error: SRPError) {
        fragment.binding!!
            .run {
                // Shows the retry layout with the message; a later product load hides it.
                retryLayout.errorText.text = error.message
                retryLayout.errorLayout.visibility = View.VISIBLE
            }
    }
}
