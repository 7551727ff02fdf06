package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.components.ExtendedTopAppBar

internal class UniversesScreenContentTopBar(
    private val onBackClick: () -> Unit,
    private val showSearchBar: Boolean,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The search bar sits in the actions slot, and the title comes from UniversesFragmentLambda2.
        ExtendedTopAppBar(
            false,
            onBackClick = onBackClick,
            title = UniversesFragmentLambda2.INSTANCE,
            bottomContent = { UniversesScreenContentSearchBar(showSearchBar, context)() },
        )
    }
}
