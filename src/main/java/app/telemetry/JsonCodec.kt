package app.telemetry

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belnevio.sse.models.IApplicationObject
import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class JsonCodec {

    val json = Json

    fun toJson(o: Any?): String = Companion.toJson(o)

    fun fromJson(json: String, type: Type): Any? = Companion.fromJson(json, type)

    companion object {
        /**
         * HTML escaping is off so characters such as < and > stay literal, and null fields are
         * written rather than dropped.
         */
        private val gson: Gson = GsonBuilder()
            .disableHtmlEscaping()
            .serializeNulls()
            .registerTypeAdapter(IApplicationObject::class.java, AnySerializer())
            .registerTypeAdapter(JsonElement::class.java, JsonElementSerializer())
            .create()

        /**
         * Serializes the given object to JSON string
         * @param o the object to be serialized
         * @return the JSON string representation of object.
         */
        fun toJson(o: Any?): String = gson.toJson(o)


        /**
         * Deserializes the json string to the given type
         * @param json the json string to be deserialized
         * @param type the type to deserialize into
         * @return the deserialized object
         */
        fun fromJson(json: String, type: Type): Any? = gson.fromJson(json, type)
    }
}
