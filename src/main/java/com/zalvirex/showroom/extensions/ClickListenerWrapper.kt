/*
 * Routes a click by mode. ORDINARY runs the callback directly, OMEGA_BANNER hands the view and
 * callback to Banner.runOnIconClick, and any other mode value goes to InfoBanner.runOnClick.
 */
package com.zalvirex.showroom.extensions

import android.view.View
import com.cybevel.omega.exposed.Banner
import com.cybevel.omega.exposed.InfoBanner

class ClickListenerWrapper(
    private val onClick: () -> Unit,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            Mode.ORDINARY -> onClick.invoke()
            Mode.OMEGA_BANNER -> Banner.runOnIconClick(v, onClick)
            else -> InfoBanner.runOnClick(v, onClick)
        }
    }

    class Mode {
        companion object {
            internal const val ORDINARY = 0
            internal const val OMEGA_BANNER = 1
        }
    }
}
