/*
 * Shows the sponsorship detail only when the state holds a sponsorship, then passes the current
 * loading value to the loading component.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zalvirex.showroom.components.LoadingCompose
import com.zalvirex.showroom.viewmodels.SponsorsViewModel

@Composable
fun SponsorshipDetailBody(
    values: PaddingValues,
    sponsorship: State<SponsorsViewModel?>,
    loading: State<Int>
) {
    sponsorship.value?.let { sponsor ->
        SponsorshipDetailContent(sponsor)
    }
    // This runs even when sponsorship is null, so the loading value is always passed on.
    LoadingCompose(loading.value)
}
