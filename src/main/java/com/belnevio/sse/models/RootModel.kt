package com.belnevio.sse.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SDK result model describing a root check result.
 */
@Serializable
data class RootModel(
    @SerialName("root_status_code")
    val rootStatus: String?, //Root status code as String

    @SerialName("root_status_reason_code")
    val rootReasonCode: String?,	//Root reason code as String

    @SerialName("sdk_version")
    val sdkVersion: String?, //SDK version as String

    @SerialName("root_version")
    val rootVersion: String?, //Root engine version as String

    @SerialName("sigfile_version")
    val sigFileVersion: String?, //SigFile version as String

    @SerialName("root_list")
    val rootList: List<String>?, //Names of the reported root checks
    )
