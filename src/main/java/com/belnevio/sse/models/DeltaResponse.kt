/*
 * Models a delta payload between two versions, split into group deltas of optional additions and
 * deletions.
 */
package com.belnevio.sse.models

import com.belnevio.MalwareCategory

internal data class DeltaResponse(
    val previousVersion: String,
    val currentVersion: String,
    val type: String?,
    val groupDeltas: GroupDeltas
) {

    data class GroupDeltas(
        val applications: DeltaApplications? = null,
        val apps: DeltaApps? = null,
        val dexApps: DeltaApps? = null
    )


    /**
     * Both maps default to null, so callers must handle a missing side.
     */
    data class DeltaApps(
        val additions: Map<String, List<String>>? = null,
        val deletions: Map<String, List<String>>? = null
    )


    /**
     * Unlike DeltaApps, both lists default to empty rather than null.
     */
    data class DeltaApplications(
        val additions: List<MalwareCategory> = emptyList(),
        val deletions: List<MalwareCategory> = emptyList()
    )
}
