/*
 * Start-up effect for the screen. It tags the appearance, reports the categories screen to
 * analytics, writes a log line, and then asks the view model to load the menu.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.UniversesAndroidViewModel
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.tracking.SDKTracker
import kotlinx.coroutines.CoroutineScope

internal class UniversesScreenInitEffect(
    private val context: Context,
    private val viewModel: UniversesAndroidViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pulsar.tag("UNIVERSE_TABBAR_APPEAR")

        // Analytics
        SDKTracker.analyticsTracker(context.getString(R.string.ga_categories))
        pulsar.log("UniversesFragment - onViewCreated")

        // Loading is requested last, so all tracking calls are made before the menu request
        // starts.
        viewModel.loadMenu()
    }
}
