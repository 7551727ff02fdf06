package com.zalvirex.showroom

import com.cybevel.core.api.repositories.ShopServerProcess
import com.google.android.exoplayer2.extractor.ts.p

/**
 * The application Robolectric builds for each test (it picks "Test" + the manifest's application
 * class). Every test stands for a fresh process, so the preferences holder a previous test's
 * application set is cleared before MobileApplication.onCreate sets it again. The stand-in shop
 * server is started first, since onCreate reads its address.
 */
class TestMobileApplication : MobileApplication() {
    init {
        p.a_3 = null
        ShopServerProcess.start()
    }
}
