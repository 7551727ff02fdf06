package com.google.android.datatransport.runtime.backends

import android.app.Application
import com.cybevel.core.api.repositories.ClientRepository
import com.cybevel.core.api.repositories.SettingsRepository
import com.zalvirex.showroom.utils.AutologinComponent
import javax.inject.Provider

/**
 * Component provider for the AutologinComponent over the application, client and settings
 * repositories the three providers yield.
 */
class e(
    val applicationProvider: Provider<*>,
    val clientProvider: Provider<*>,
    val settingsProvider: Provider<*>,
    val id: Int,
) : Provider<Any> {
    override fun get(): Any = AutologinComponent(
        applicationProvider.get() as Application,
        clientProvider.get() as ClientRepository,
        settingsProvider.get() as SettingsRepository,
    )
}
