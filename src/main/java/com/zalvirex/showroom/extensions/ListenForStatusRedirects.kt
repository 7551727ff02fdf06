package com.zalvirex.showroom.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cybevel.core.extensions.ResponseExtensions
import kotlinx.coroutines.launch

fun AppCompatActivity.listenForStatusRedirects() {
    // Tied to the activity's lifecycleScope, so collecting ends when the activity is destroyed.
    lifecycleScope.launch {
        ResponseExtensions.maybeContainsStateOne.collect(ActivityFlowCollector(this@listenForStatusRedirects, 2))
    }
}
