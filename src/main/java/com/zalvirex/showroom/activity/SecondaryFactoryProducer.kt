/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.zalvirex.showroom.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondaryFactoryProducer(private val activity: ComponentActivity):
        () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
