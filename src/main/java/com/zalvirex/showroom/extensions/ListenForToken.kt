package com.zalvirex.showroom.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cybevel.core.extensions.ResponseExtensions
import kotlinx.coroutines.launch

fun AppCompatActivity.listenForToken() {
    // Collection stops when the activity's lifecycle scope is cancelled; each call adds another
    // collector.
    lifecycleScope.launch {
        ResponseExtensions.mayBeContainsStateTwo.collect(ActivityFlowCollector(this@listenForToken, 3))
    }
}
