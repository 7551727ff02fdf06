/*
 * Cause-free SRPError that also carries a list of permission strings.
 */
package com.cybevel.core.common.models

data class PermissionError(
    override var message: String? = null,
    val permissions: List<String>
    ) : SRPError(message, null)
