package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
    fun termsFragment(viewModel: TermsAndroidViewModel, onBackPressedDispatcher: OnBackPressedDispatcher) {
        // One remembered state is shared by the scaffold and the error effect, so both act on the
        // same scaffold across recompositions.
        val scaffoldState = rememberScaffoldState()
        val context = LocalContext.current
        // Null until the LiveData first emits, so the body must accept missing terms.
        val termsData by viewModel.termsState.observeAsState()
        // Reads 0 until the LiveData emits a loading value.
        val loadingStatus by viewModel.loadingState.observeAsState(0)

        OmegaScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = { termsTopBar() },
            onBackPressed = { termsBackHandler(onBackPressedDispatcher) },
            content = { termsFragmentBody(termsData, loadingStatus) }
        )

        // Each emitted error is handled once through termsScaffoldEffect, using the same
        // scaffoldState passed to OmegaScaffold.
        LiveDataEffects.observeEvents(viewModel.errorState) { error ->
            termsScaffoldEffect(scaffoldState, error)
        }

        // Keyed on viewModel, so startup runs once when this enters composition. It runs again
        // only if a different view model is passed.
        LaunchedEffect(viewModel) {
            termsStartupEffect(context, viewModel)
        }
    }

    @Composable
    fun termsContent(termsList: List<TermViewModel>, contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp)) {
        LazyColumn(contentPadding = contentPadding) {
            termsContentItems(termsList)
        }
    }

    @Composable
    fun termItem(term: TermViewModel) {
        val context = LocalContext.current
        // Every row spans the full width and is at least 60dp tall.
        Surface(
            modifier = Modifier
                .defaultMinSize(minHeight = 60.dp)
                .fillMaxWidth(),
            content = {
                termItemContent(term, context)
            }
        )
    }
}
