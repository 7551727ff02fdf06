package com.belnevio.sse.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Licence and settings the server sends with its answers. */
data class ServerInstructionSet(
    @SerializedName("license")
    val license: License,
    @SerializedName("settings")
    val settings: Settings
) {
    data class License(
        @SerializedName("entitlements")
        val entitlements: JsonElement? = null
    )

    data class Settings(
        @SerializedName("disabled_logs")
        val disabledLogs: JsonElement? = null,
        @SerializedName("replay_detection")
        val replayDetection: ReplayDetection
    )

    data class ReplayDetection(
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("threshold_time")
        val thresholdTime: Long = 0
    )
}
