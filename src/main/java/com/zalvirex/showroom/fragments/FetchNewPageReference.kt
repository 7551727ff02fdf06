/*
 * Exposes the view model's fetchNewPage as a no-argument function that makes no decision of its
 * own.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.NotificationsCenterAndroidViewModel

internal class FetchNewPageReference(
    private val viewModel: NotificationsCenterAndroidViewModel,
) : () -> Unit {
    override fun invoke() { viewModel.fetchNewPage() }
}
