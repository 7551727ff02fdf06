package com.zalvirex.showroom

import com.cybevel.core.api.repositories.ShopServerProcess
import androidx.work.impl.WorkManagerImpl
import android.webkit.WebViewFactoryProvider
import com.google.android.exoplayer2.extractor.ts.p
import org.chromium.support_lib_glue.SupportLibReflectionUtil
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers

/**
 * The application Robolectric builds for each test (it picks "Test" + the manifest's application
 * class). Every test stands for a fresh process, so the preferences holder and the WorkManager a
 * previous test's application set are cleared before MobileApplication.onCreate sets them again. The stand-in shop
 * server is started first, since onCreate reads its address. Web views get the stand-in WebView provider
 * (Robolectric has none), which androidx.webkit needs for the features it reports.
 */
class TestMobileApplication : MobileApplication() {
    init {
        p.a_3 = null
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        ShopServerProcess.start()
        ReflectionHelpers.setStaticField(
            ShadowWebView::class.java, "webViewFactoryProvider",
            SupportLibReflectionUtil.provider(ReflectionHelpers.createDeepProxy(WebViewFactoryProvider::class.java))
        )
    }
}
