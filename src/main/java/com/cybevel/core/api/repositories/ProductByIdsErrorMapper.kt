/*
 * Converts a Status into a ProductByIdsError by copying its code, message and display message.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.common.models.ProductByIdsError
import com.cybevel.core.exposed.models.Status

internal val ProductByIdsErrorMapper: (Status) -> ProductByIdsError = {
    ProductByIdsError(it.code, it.message, it.displayMessage)
}
