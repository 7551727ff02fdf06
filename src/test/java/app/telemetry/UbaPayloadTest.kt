package app.telemetry

import android.util.JsonWriter
import java.io.StringWriter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UbaPayloadTest {

    /** A paste event goes out under its tag with the pasted inputs and their offsets. */
    @Test
    fun eventsAreWrittenWithTheirTypeTagAndPayload() {
        val paste = EventType.keyMap.getValue("paste").payloadType.getDeclaredConstructor().newInstance() as PasteTimingPayload
        paste.recordPaste("email")
        val event = UbaEvent(1000L, "s-1", "uba-1", EventType.PASTE, 3L, "login", paste, true)
        val out = StringWriter()
        UbaPayload(2000L, listOf(event), "token").writeTo(JsonWriter(out))

        val json = JSONObject(out.toString())
        assertEquals("token", json.getString("utok"))
        val item = json.getJSONArray("payload").getJSONObject(0)
        assertEquals("paste", item.getString("type"))
        assertEquals("s-1", item.getString("sid"))
        assertEquals(1, item.getJSONObject("pay").getInt("c"))
        assertEquals(0L, item.getJSONObject("pay").getJSONObject("p").getJSONArray("email").getLong(0))
    }

    /** A session payload whose model and build id are still unset hashes like its equal. */
    @Test
    fun aSessionPayloadWithoutModelOrBuildIdHashes() {
        assertEquals(SessionPayload().hashCode(), SessionPayload().hashCode())
    }

    /** A tap recorded on another thread while the taps are written waits for the writing instead of breaking it. */
    @Test
    fun aTapOnAnotherThreadWaitsForTheTapsBeingWritten() {
        val taps = TapPayload(0L)
        taps.addTap("email", PointTracker())
        taps.addTap("password", PointTracker())
        var tapper: Thread? = null
        val out = object : StringWriter() {
            override fun write(str: String) {
                super.write(str)
                // The first input's taps are being written: another input is tapped.
                if (str == "[" && tapper == null) {
                    tapper = Thread { taps.addTap("name", PointTracker()) }.apply { start(); join(200) }
                }
            }
        }
        taps.serializeToJsonWriter(JsonWriter(out))
        tapper!!.join()
        assertEquals(3, taps.tapCount)
    }
}
