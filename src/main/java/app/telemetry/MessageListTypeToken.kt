/*
 * Subclassing keeps List<InAuthenticateMessage> at runtime so Gson can deserialize a JSON array
 * into it.
 */
package app.telemetry

import com.google.gson.reflect.TypeToken
import com.belnevio.InAuthenticateMessage

class MessageListTypeToken : TypeToken<List<InAuthenticateMessage>>()
