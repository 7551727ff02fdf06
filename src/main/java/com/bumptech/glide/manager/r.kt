package com.bumptech.glide.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zalvirex.showroom.activity.ConsentsConfigurationActivity
import com.zalvirex.showroom.activity.ProfileActivity
import com.zalvirex.showroom.activity.WebViewActivity
import com.zalvirex.showroom.extensions.WebViewUtils
import com.zalvirex.showroom.fragments.BaseShowroomFragment

/**
 * Receives the ".UPDATE" broadcast of a screen while it is resumed; kind tells which screen target is:
 * 4 consents (re-reads the extras), 6 account (shows the account screen the route names), 7 web view (runs the page's js or sends the picked files of a
 * form), any other kind hands the intent to the shown fragment (an activity's navigation host, or
 * target itself when it is a fragment).
 */
class r(private val target: Any, private val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        when (kind) {
            4 -> (target as ConsentsConfigurationActivity).readExtras(intent)
            6 -> (target as ProfileActivity).showAccountNav(intent)
            7 -> {
                val activity = target as WebViewActivity
                val formId = intent.getStringExtra("formid")
                val files = intent.getStringExtra("files")
                if (formId != null && files != null) {
                    val documents = files.split(",").mapNotNull { it.trim().toLongOrNull()?.let(activity.pendingFiles::get) }
                    activity.documentAndroidViewModel.sendDocument(formId, *documents.toTypedArray())
                } else {
                    intent.getStringExtra("js")?.let { WebViewUtils.runJavascript(activity.binding.webView, it) }
                }
            }
            else -> {
                val fragment = (target as? AppCompatActivity)?.supportFragmentManager?.primaryNavigationFragment
                    ?.childFragmentManager?.primaryNavigationFragment ?: target
                (fragment as? BaseShowroomFragment)?.handleIntent(intent)
            }
        }
    }
}
