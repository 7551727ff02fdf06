/*
 * Sets a fixed value on a MutableLiveData; that setter must run on the main thread.
 */
package com.cybevel.core.extensions

import androidx.lifecycle.MutableLiveData

internal class SetValueBackgroundBlock(
    private val liveData: MutableLiveData<Any?>,
    private val value: Any?
) {

    suspend fun invoke() {
        liveData.value = value
    }
}
