/*
 * Builds the Request that API calls start from and fills it with headers for the device, the app
 * build, the display theme and the language, plus optional values stored under fixed keys.
 * request() reads every value again on each call, so a theme or language change shows up in the
 * next request without rebuilding the factory.
 */
package com.zalvirex.showroom.utils

import android.content.res.Configuration
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getDeviceType
import com.zalvirex.showroom.extensions.getVersionName
import com.zalvirex.showroom.extensions.sdkVersion
import com.cybevel.core.exposed.models.Request
import com.cybevel.core.exposed.models.RequestFactory
import com.cybevel.core.extensions.getSettingLanguageIso2Locale

class AppRequestFactory(private val application: MobileApplication) : RequestFactory {
    override fun request(): Request =
        Request(application).apply {
            addHeader("appcontext", "2")
            addHeader("Content-Type", "application/json")
            addHeader("deviceid", application.getDeviceType())
            // Buckets screen density. For example, 320 dpi sends "2" and 480 dpi sends "1". A
            // value in the gap, such as 380, or anything below 120 or above 640, sends "-1".
            addHeader(
                "deviceversion",
                application.resources.displayMetrics.densityDpi.let { dpi ->
                    if (dpi in 120..360) "2" else if (dpi in 400..640) "1" else "-1"
                }
            )
            addHeader("osversion", "android")
            addHeader("osnumber", sdkVersion)
            addHeader("appversion", application.getVersionName())

            // Dark mode
            val isDarkMode =
                application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            // Infix and binds tighter than ==, so uiMode is masked before the comparison. Any
            // night value other than yes, including undefined, sends light.
            addHeader("darkmode", if (isDarkMode) "dark" else "light")

            // The language header is always sent: the stored langue value when the check on that
            // key passes, otherwise the settings locale from getSettingLanguageIso2Locale.
            if (p.k("langue")) {
                addHeader(
                    "langue",
                    p.M("langue", null)
                )
            } else {
                addHeader(
                    "langue",
                    getSettingLanguageIso2Locale(
                        application
                    ).value.toString()
                )
            }
            // Each remaining header is added only when the check on its own key passes, so a
            // request can carry any subset of them.
            if (p.k("token")) {
                addHeader("token", p.M("token", null))
            }
            if (p.k("crm")) {
                addHeader("crm", p.M("crm", null))
            }
            if (p.k("client_num")) {
                addHeader("client_num", p.M("client_num", null))
            }
            if (p.k("region")) {
                addHeader("region", p.M("region", null))
            }
            if (p.k("country")) {
                addHeader("country", p.M("country", null))
            }
            if (p.k("ab_home_ordo_predictive")) {
                addHeader(
                    "ab_home_ordo_predictive",
                    p.M("ab_home_ordo_predictive", null)
                )
            }
            if (p.k("ab_list")) {
                addHeader("ab_list", p.M("ab_list", null))
            }
        }
}
