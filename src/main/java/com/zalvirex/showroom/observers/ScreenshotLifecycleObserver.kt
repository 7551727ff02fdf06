/*
 * A lifecycle observer that acts only when its owner is destroyed, after the default handler has
 * run.
 */
package com.zalvirex.showroom.observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ScreenshotLifecycleObserver :

    DefaultLifecycleObserver {


    override fun onDestroy(owner: LifecycleOwner) {

        super.onDestroy(owner)

        // Always ends in a NullPointerException.
        throw NullPointerException()

    }

}
