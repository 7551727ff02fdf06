package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.fragments.TermsFragmentUi.termsFragment
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.androidviewmodels.TermsAndroidViewModel

/**
 * Recompose content of the terms screen, written as a class.
 * TermsFragmentContent is the equivalent of the recompose lambda.
 */
internal class TermsFragmentContent(
    private val termsAndroidViewModel: TermsAndroidViewModel,
    private val dispatcher: OnBackPressedDispatcher
) : @Composable () -> Unit {
    @Composable
    operator override fun invoke() {
        // Wraps termsFragment with the view model and dispatcher so it can be handed on as a
        // no-argument composable.
        termsFragment(
            termsAndroidViewModel = termsAndroidViewModel,
            dispatcher = dispatcher
        )
    }
}
