package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.MLScoringLog
import com.belnevio.sse.models.IApplicationObject

/**
 * Data class representing a Logs object representing aggregate logs
 *
 * @property data A nested map structure representing type of information being collected
 * @property devicePid this field is deprecated
 * @property transactionId this field represents transaction ID
 * @property checkedAt this field represents timestamp of when we collected the log data
 * @property sdkVersion this field represents sdk version
 * @property iaId3 this field represents the ia_id_3 associated with the log
 * @property logCollectionTime this field represents time in seconds it took SDK to collect log data
 */
data class LogsApplicationObject(
    override var type: String = "aggregate_log",

    val data: Map<String, List<*>>,

    @Deprecated("We hardcode this to empty string, server does not require it so we should remove it")
    @SerializedName("perm_id")
    val permId: String = "",

    @Deprecated("We hardcode this to empty string, server does not require it so we should remove it")
    @SerializedName("device_pid")
    val devicePid: String = "",

    @SerializedName("transaction_id")
    val transactionId: String? = null,

    @SerializedName("checked_at")
    val checkedAt: String? = null,

    @SerializedName("sdk_version")
    val sdkVersion: String,

    @SerializedName("ia_id_3")
    val iaId3: String? = null,

    @SerializedName("log_collection_time_seconds")
    val logCollectionTime: Float,

    @SerializedName("mobile_risk_model_result")
    var mobileRiskResults: MLScoringLog? = null
) : IApplicationObject
