package com.zalvirex.showroom.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalvirex.showroom.workers.WorkerLogger
import kotlinx.coroutines.launch

fun AppCompatActivity.listenForCartExpirationDialog() {
    // Collection stops when the activity's lifecycle scope is cancelled; each call adds another
    // collector.
    lifecycleScope.launch {
        WorkerLogger.dialogEvents.collect(ActivityFlowCollector(this@listenForCartExpirationDialog, 0))
    }
}
