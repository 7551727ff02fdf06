/*
 * Renders the sponsorship screen body from observed state. The content, with its share and copy
 * actions, appears only once the sponsors value is non-null. The loading indicator is composed on
 * every pass. Copying writes the sponsor code to the clipboard, records an analytics event and
 * shows a confirmation snackbar in the caller's coroutine scope.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.SponsorshipAndroidViewModel
import com.zalvirex.showroom.components.LoadingCompose
import com.zalvirex.showroom.extensions.copyToClipboard
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.SponsorsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SponsorshipScreenContent(
    sponsorship: State<SponsorsViewModel?>,
    navController: NavController,
    sponsorshipAndroidViewModel: SponsorshipAndroidViewModel,
    context: Context,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    loading: State<Int>
) {
    // Until the state holds a value, only the loading indicator is composed. The lambdas capture
    // the current sponsors, so copy uses the code of the value that was rendered.
    sponsorship.value?.let { sponsors ->
        SponsorshipContent(
            sponsors,
            navController,
            { sponsorshipAndroidViewModel.shareSponsorship() },
            { handleCopyCode(sponsors, context, scope, scaffoldState) }
        )
    }
    LoadingCompose(loading.value)
}

private fun handleCopyCode(
    sponsorshipViewModel: SponsorsViewModel,
    context: Context,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState
) {
    // A blank code (empty or only whitespace) skips the tracking, the clipboard write and the
    // snackbar.
    if (sponsorshipViewModel.code.isBlank()) return

    SDKTracker.analyticsEventTracker("Mon compte", "Parrainage", "Copier lien")
    context.copyToClipboard(sponsorshipViewModel.code)

    // showSnackbar suspends, so it is launched in the given scope instead of blocking the click
    // handler.
    scope.launch {
        scaffoldState.snackbarHostState.showSnackbar(
            message = context.getString(R.string.core_copy_success),
            duration = SnackbarDuration.Short
        )
    }
}
