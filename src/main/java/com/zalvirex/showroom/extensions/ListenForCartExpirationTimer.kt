package com.zalvirex.showroom.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cybevel.core.extensions.ResponseExtensions
import kotlinx.coroutines.launch

fun AppCompatActivity.listenForCartExpirationTimer() {
    // Tied to the activity's lifecycleScope, so collecting ends when the activity is destroyed.
    lifecycleScope.launch {
        ResponseExtensions.mayContainStateThree.collect(ActivityFlowCollector(this@listenForCartExpirationTimer, 1))
    }
}
