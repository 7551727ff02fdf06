package com.belnevio

import com.google.gson.annotations.SerializedName

/** Root detection result: DEVICE_NOT_ROOTED, DEVICE_ROOTED, ROOT_CLOAKER_DETECTED or DEVICE_ROOTED_WITH_CLOAK. */
data class RootLog(
    @SerializedName("root_status")
    val rootStatus: String? = null,
    @SerializedName("root_findings")
    val rootFindings: List<String> = emptyList()
)
