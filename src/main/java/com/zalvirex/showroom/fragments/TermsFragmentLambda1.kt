/*
 * Wraps the terms screen in AppTheme as a composable that takes the back-press dispatcher from its
 * caller.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalvirex.showroom.androidviewmodels.TermsAndroidViewModel
import com.zalvirex.showroom.theme.AppTheme

class TermsFragmentLambda1 {
    companion object {
        @JvmField
        val `INSTANCE`: @Composable (OnBackPressedDispatcher) -> Unit = { dispatcher ->
            AppTheme {
                // viewModel() returns the TermsAndroidViewModel kept by the current
                // ViewModelStoreOwner, so recompositions reuse one instance.
                TermsFragmentUi.termsFragment(viewModel<TermsAndroidViewModel>(), dispatcher)
            }
        }
    }
}
