/*
 * Click listener that, on any click, passes its stored action string and the activity to m0.j.
 */
package com.zalvirex.showroom.activity

import android.view.View
import com.google.firebase.crashlytics.internal.model.m0

internal class ActionClickListener2(
    private val action: String,
    private val activity: WebViewActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        m0.j(action, activity)
    }
}
