/*
 * Supplies CreationExtras for creating view models. extrasProducer is never assigned, so invoke
 * always returns the activity's default creation extras.
 */
package com.zalvirex.showroom.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultExtrasProducer(internal val activity: ComponentActivity):
    () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }

}
