/*
 * Returns the activity's own ViewModelStore, so view models created through it live as long as the
 * activity.
 */
package com.zalvirex.showroom.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DefaultStoreProducer(internal val activity: ComponentActivity):
        () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
