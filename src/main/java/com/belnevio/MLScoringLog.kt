package com.belnevio

import com.google.gson.annotations.SerializedName

/** A scoring log sent with the device logs. */
data class MLScoringLog(
    @SerializedName("type")
    val type: String,
    @SerializedName("ml_scoring")
    val mlScoring: MLScoring
)
