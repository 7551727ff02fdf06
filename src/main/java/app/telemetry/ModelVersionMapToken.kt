/*
 * Gives Gson the full generic map type, which erasure would otherwise lose.
 */
package app.telemetry

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.models.ModelVersion

internal class ModelVersionMapToken : TypeToken<MutableMap<Int, ModelVersion>>()
