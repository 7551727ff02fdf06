/*
 * Supplies the activity's default ViewModelProvider.Factory, read again on each invoke rather than
 * captured.
 */
package com.zalvirex.showroom.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProducer(internal val activity: ComponentActivity):
        () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
