/*
 * Fetches the CMS page of the given type and passes the response through processResult.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.extensions.processResult

suspend fun CmsRepository.cms(
    pageType: Int
) = processResult(
    cmsService.getCms(requestFactory.headers(), pageType)
)
