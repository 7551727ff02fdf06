package com.google.android.datatransport.runtime.scheduling

import com.cybevel.core.api.repositories.GtmRepository
import com.cybevel.core.api.repositories.MediarithmicsRepository
import com.cybevel.core.api.services.GTMService
import com.cybevel.core.api.services.MediarithmicsService
import javax.inject.Provider

/**
 * Component provider: id 2 builds the GTM repository, any other id the Mediarithmics one, each
 * over the service [provider] yields.
 */
class c(val provider: Provider<*>, val id: Int) : Provider<Any> {
    override fun get(): Any = when (id) {
        2 -> GtmRepository(provider.get() as GTMService)
        else -> MediarithmicsRepository(provider.get() as MediarithmicsService)
    }
}
