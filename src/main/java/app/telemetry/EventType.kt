/*
 * Maps each telemetry event kind to the payload class that carries its data and to a short string
 * tag, and indexes the kinds by tag so that a tag can be turned back into its kind.
 */
package app.telemetry

import com.belnevio.uba.Payload
import java.util.HashMap

enum class EventType(val payloadType: Class<out Payload>, val tag: String) {
    SCREEN_START(ScreenStartPayload::class.java, "ptni"),
    SCREEN_END(ScreenEndPayload::class.java, "ptno"),

    APP_MINIMIZE(AppMinimizePayload::class.java, "amp"),
    APP_RESTORE(AppRestorePayload::class.java, "arp"),

    KEYPRESS(KeypressPayload::class.java, "keyp"),
    PASTE(PasteTimingPayload::class.java, "paste"),

    AUTOFILL(AutofillPayload::class.java, "autof"),
    KEYBOARD_TYPE(KeyboardTypePayload::class.java, "keyt"),
    BUTTON_CLICK(ButtonClickPayload::class.java, "bclk"),

    SESSION(SessionPayload::class.java, "sesnm"),
    ORIENTATION(OrientationPayload::class.java, "ornt"),
    GESTURE(GesturePayload::class.java, "gstr"),
    TAP(TapPayload::class.java, "tap"),
    SCROLL(ScrollPayload::class.java, "scroll"),
    BIOMETRIC(com.belnevio.uba.BiometricPayload::class.java, "bio"),
    MOTION(SensorPayload::class.java, "mot"),

    WEB_TOKEN(WebTokenPayload::class.java, "wtok"),
    ERROR(ErrorPayload::class.java, "err");

    /**
     * All eighteen tags are distinct, so keyMap holds one entry per constant; looking up an
     * unknown tag returns null.
     */
    companion object {
        /** Every event type by its tag. */
        @JvmField val keyMap: HashMap<String, EventType> = values().associateByTo(HashMap()) { it.tag }
    }
}
