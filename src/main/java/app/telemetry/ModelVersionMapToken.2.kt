package app.telemetry

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.models.ModelVersion

/**
 * Type token for Model version map.
 */
internal class ModelVersionMapToken : TypeToken<Map<Int, ModelVersion>>()
