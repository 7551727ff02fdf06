/*
 * Changes a LiveData counter when run. RESET posts null, SUBTRACT lowers the count by one without
 * going below zero, and any other mode adds one, counting null as zero.
 */
package com.zalvirex.showroom.extensions

import androidx.lifecycle.MutableLiveData

class CounterRunnable(
    private val liveData: MutableLiveData<Int>,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            Mode.RESET -> liveData.postValue(null)
            // Null and values of 1 or less become 0, and 5 becomes 4. Assigning value directly
            // must happen on the main thread, unlike the postValue call of RESET.
            Mode.SUBTRACT -> liveData.value = if ((liveData.value ?: 0) <= 1) {
                0
            } else {
                liveData.value?.minus(1)
            }
            // Any other mode increments the counter
            else -> liveData.value = (liveData.value ?: 0) + 1
        }
    }

    class Mode {
        companion object {
            internal const val RESET = 0
            internal const val SUBTRACT = 1
        }
    }
}
