package com.zalvirex.showroom

import com.cybevel.core.api.repositories.ShopServerProcess
import androidx.work.impl.WorkManagerImpl
import android.os.Looper
import android.webkit.WebViewFactoryProvider
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.google.android.exoplayer2.extractor.ts.p
import org.chromium.support_lib_glue.SupportLibReflectionUtil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import kotlin.coroutines.ContinuationInterceptor

/**
 * The application Robolectric builds for each test (it picks "Test" + the manifest's application
 * class). Every test stands for a fresh process, so the preferences holder and the WorkManager a
 * previous test's application set are cleared before MobileApplication.onCreate sets them again. The stand-in shop
 * server is started first, since onCreate reads its address. Web views get the stand-in WebView provider
 * (Robolectric has none), which androidx.webkit needs for the features it reports. Compose's main
 * dispatcher outlives the test: a dispatch a previous test left pending lost its looper message when
 * Robolectric reset the looper, and would hold back every later Compose effect and recomposition, so
 * its queues and flags are cleared too.
 */
class TestMobileApplication : MobileApplication() {
    init {
        p.a_3 = null
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        (AndroidUiDispatcher.Main[ContinuationInterceptor] as Any).let { main ->
            synchronized(ReflectionHelpers.getField<Any>(main, "lock")) {
                listOf("toRunTrampolined", "toRunOnFrame").forEach { ReflectionHelpers.getField<MutableCollection<*>>(main, it).clear() }
                listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { ReflectionHelpers.setField(main, it, false) }
            }
        }
        ShopServerProcess.start()
        ReflectionHelpers.setStaticField(
            ShadowWebView::class.java, "webViewFactoryProvider",
            SupportLibReflectionUtil.provider(ReflectionHelpers.createDeepProxy(WebViewFactoryProvider::class.java))
        )
    }

    /** Robolectric ends each test here: the main thread's queued work runs first, so none is dropped with the looper. */
    override fun onTerminate() {
        shadowOf(Looper.getMainLooper()).idle()
        super.onTerminate()
    }
}
