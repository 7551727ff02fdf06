/*
 * Holds one model scoring result read from JSON, with each property bound to its SerializedName
 * key, plus a companion that carries shared static values. Only error is declared nullable.
 */
package com.belnevio

import com.google.gson.annotations.SerializedName

data class MLScoringResults(
    @SerializedName("occurred_at")
    val timestamp: String,        // when the scored event occurred

    @SerializedName("prediction_value")
    val predictionValue: String,

    @SerializedName("processing_time")
    val processingTime: Int,      // time it took to reach ml results

    @SerializedName("model_id")
    val modelId: Int,

    @SerializedName("model_version")
    val modelVersion: String,

    @SerializedName("event_type")
    val eventType: String,

    @SerializedName("error")
    val error: String? = null,
) {
    /**
     * JvmField and JvmStatic expose these to Java as plain static fields and methods. The vars can
     * be changed, and any change is seen by every caller.
     */
    companion object {
        @JvmField
        var stepOne = 1
        @JvmField
        var stateA = 20
        @JvmField
        var stateB = 0
        @JvmField
        var stepTwo = 2
        @JvmStatic
        fun constantOne() = 1
        @JvmStatic
        fun constantNine() = 9
        @JvmStatic
        fun constantTwo() = 2
        @JvmStatic
        fun constantZero() = 0
    }
}
