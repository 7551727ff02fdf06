/*
 * Loads one CMS page by id with no state kept between calls: a CachePolicy built with cacheEnabled
 * = false gets only a network fetcher, which widens the Int id to Long and passes it to
 * CmsService.getCms with a RequestFactory request, and get() returns the result flow.
 */
package com.cybevel.core.api.repositories

import com.bumptech.glide.d
import com.cybevel.core.api.services.CmsService
import com.cybevel.core.api.services.getCms
import com.cybevel.core.exposed.models.CmsData
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.RequestFactory
import kotlinx.coroutines.flow.Flow

class CmsRepository(internal val cmsService: CmsService, internal val requestFactory: RequestFactory) :
  d() {
  suspend fun cms(cmsId: Int): Flow<Result<CmsData>> {
    return CachePolicy<Flow<Result<CmsData>>>(
      cacheEnabled = false
    ).apply {
      setFetchFromNetwork {
        cmsService.getCms(cmsId.toLong(), requestFactory.getCms())
      }
    }.get()
  }
}
