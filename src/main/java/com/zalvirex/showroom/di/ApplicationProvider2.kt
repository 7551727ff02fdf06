/*
 * Builds one of two objects that take the Application on each get() call, chosen by the number
 * fixed at construction: 0 gives a FacebookAndroidViewModel, and any other value gives an
 * InboxRepository.
 */
package com.zalvirex.showroom.di

import android.app.Application
import com.google.firebase.crashlytics.internal.analytics.e
import com.zalvirex.showroom.androidviewmodels.FacebookAndroidViewModel
import com.cybevel.core.local.repositories.InboxRepository
import javax.inject.Provider

class ApplicationProvider2(
    val nullKey: e,
    val nullInterceptor: Provider<*>,
    val functionNameCache: Int,
) : Provider<Any> {

    override fun get(): Any {

        // functionNameCache selects which dependency this provider builds
        return when (functionNameCache) {
            0 -> {
                // nullKey is only the let receiver and is never passed on; nullInterceptor must
                // yield an Application or the cast throws.
                return nullKey.let {
                    FacebookAndroidViewModel(
                        nullInterceptor.get() as Application
                    )
                }
            }
            else -> {
                return nullKey.let {
                    InboxRepository(nullInterceptor.get() as Application)
                }
            }
        }

    }

}
