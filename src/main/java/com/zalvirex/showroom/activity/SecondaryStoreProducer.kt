/*
 * Returns the activity's ViewModelStore, which scopes the view models it creates to that activity.
 */
package com.zalvirex.showroom.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondaryStoreProducer(private val activity: ComponentActivity):
        () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
