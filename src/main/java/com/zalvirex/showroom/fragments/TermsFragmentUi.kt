/*
 * Builds the terms screen in Compose: a full-size scaffold with a back button, a body fed by the
 * view model's terms and loading state, snackbars for errors, and a load request on entry.
 * termsFragment turns the view model's LiveData into Compose state, so each later emission
 * recomposes the body; termsContent and termItem lay out the list and its rows.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.components.TopAppBar
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.vortex.exposed.Vortex
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zalvirex.showroom.androidviewmodels.TermsAndroidViewModel
import com.zalvirex.showroom.components.LiveDataEffects
import com.zalvirex.showroom.viewmodels.TermViewModel
import com.cybevel.omega.exposed.components.OmegaScaffold

object TermsFragmentUi {
    @Composable
    fun termsFragment(termsAndroidViewModel: TermsAndroidViewModel, dispatcher: OnBackPressedDispatcher) {
        val scaffoldState = rememberScaffoldState()
        // With no initial value this state holds null until the terms LiveData first emits, so the
        // body must cope with missing terms.
        val termsData = termsAndroidViewModel.termsState.observeAsState()
        // Starts at 0, so the body has a loading value even before the LiveData emits.
        val loadingStatus = termsAndroidViewModel.loadingState.observeAsState(0)

        // The scaffold's inner padding is passed to the content that TermsBody returns, which
        // keeps the body clear of the top bar.
        OmegaScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = { TopAppBar(onBackClick = { dispatcher.onBackPressed() }, centerContent = TermsFragmentLambda2.INSTANCE) },
            content = { TermsBody(termsData, loadingStatus)(it) }
        )

        // Each emitted error is shown once in the scaffold's snackbar.
        LiveDataEffects.observeEvents(termsAndroidViewModel.errorState) { error ->
            scaffoldState.snackbarHostState.showSnackbar(error.displayMessage ?: error.message ?: "")
        }

        // Keyed on the view model, so the terms load once when this enters composition.
        LaunchedEffect(termsAndroidViewModel) {
            termsAndroidViewModel.loadTerms()
        }
    }

    @Composable
    fun termsContent(terms: List<TermViewModel>, innerPadding: PaddingValues = PaddingValues(0.dp, 0.dp)) {
        // The padding defaults to zero, so a caller without a scaffold gets the list with no
        // inset.
        LazyColumn(contentPadding = innerPadding, content = TermsListContent(terms))
    }

    @Composable
    fun termItem(term: TermViewModel) {
        val context = LocalContext.current
        // Every row spans the full width and is at least 60dp tall; a row with an action opens it.
        Surface(
            modifier = Modifier
                .defaultMinSize(minHeight = 60.dp)
                .fillMaxWidth()
                .clickable(enabled = term.action != null) {
                    // Only the context is passed on with the action; a row whose action is null is
                    // never clickable.
                    term.action?.let { Vortex.get(it).from(context).done(m0.z(context)) }
                },
            content = {
                OmegaText(
                    term.title,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                )
            }
        )
    }
}
