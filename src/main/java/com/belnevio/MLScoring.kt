package com.belnevio

import com.google.gson.annotations.SerializedName

/** The results of the local risk models for one event. */
data class MLScoring(
    @SerializedName("results")
    val results: List<MLScoringResults>
)
