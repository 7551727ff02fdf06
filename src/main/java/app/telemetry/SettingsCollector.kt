package app.telemetry

import android.content.ContentResolver
import android.content.Context
import android.os.Environment
import android.provider.Settings

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The constructor picks the mode: stateId selects the branch in loadData, which casts source to
 * match, so the two fields must stay paired.
 */
class SettingsCollector : BaseDataSource<Any> {

    private val source: Any?
    private val stateId: Int

    /**
     * Mode 0 snapshots device settings through the content resolver.
     */
    constructor(appContext: Context) : super(LogTables.settingsLogs) {
        source = appContext.contentResolver
        stateId = 0
    }

    /**
     * Mode 1 returns the advertising ID from the registrar.
     */
    constructor(stateManager: DeviceRegistrar2) : super(AdIdentifiers.advertisingId) {
        source = stateManager
        stateId = 1
    }

    /**
     * Mode 0 yields a JsonArray holding a single object. Absent settings come back as null and are
     * written as JSON null.
     */
    override suspend fun loadData(): Any? = when (stateId) {
        0 -> with(source as ContentResolver) {
            JsonArray(
                listOf(
                    buildJsonObject {
                        // These two keys are read from the Global table; the rest are read from
                        // System unless noted.
                        put("wait_for_debugger", Settings.Global.getString(this@with, "wait_for_debugger"))
                        put("wifi_networks_available_notification_on", Settings.Global.getString(this@with, "wifi_networks_available_notification_on"))
                        put("accelerometer_rotation", Settings.System.getString(this@with, "accelerometer_rotation"))
                        // Some output names differ from the setting keys read (dtmf_tone_type,
                        // dtmf_tone, auto_*, show_password), so consumers depend on the output
                        // names.
                        put("dtmf_tone_type_when_dialing", Settings.System.getString(this@with, "dtmf_tone_type"))
                        put("dtmf_tone_when_dialing", Settings.System.getString(this@with, "dtmf_tone"))
                        put("end_button_behavior", Settings.System.getString(this@with, "end_button_behavior"))
                        put("font_scale", Settings.System.getString(this@with, "font_scale"))
                        put("haptic_feedback_enabled", Settings.System.getString(this@with, "haptic_feedback_enabled"))
                        put("mode_ringer_streams_affected", Settings.System.getString(this@with, "mode_ringer_streams_affected"))
                        put("notification_sound", Settings.System.getString(this@with, "notification_sound"))
                        put("mute_streams_affected", Settings.System.getString(this@with, "mute_streams_affected"))
                        put("ringtone", Settings.System.getString(this@with, "ringtone"))
                        put("screen_brightness", Settings.System.getString(this@with, "screen_brightness"))
                        put("screen_brightness_mode", Settings.System.getString(this@with, "screen_brightness_mode"))
                        put("screen_off_timeout", Settings.System.getString(this@with, "screen_off_timeout"))
                        put("sound_effects_enabled", Settings.System.getString(this@with, "sound_effects_enabled"))
                        put("text_auto_caps", Settings.System.getString(this@with, "auto_caps"))
                        put("text_auto_punctuate", Settings.System.getString(this@with, "auto_punctuate"))
                        put("text_auto_replace", Settings.System.getString(this@with, "auto_replace"))
                        put("text_show_password", Settings.System.getString(this@with, "show_password"))
                        put("time_12_24", Settings.System.getString(this@with, "time_12_24"))
                        put("vibrate_on", Settings.System.getString(this@with, "vibrate_on"))
                        put("vibrate_when_ringing", Settings.System.getString(this@with, "vibrate_when_ringing"))
                        // This is a storage state string from Environment, not a setting.
                        put("external_storage_state", Environment.getExternalStorageState())
                        // This key is read from the Secure table.
                        put("accessibility_enabled", Settings.Secure.getString(this@with, "accessibility_enabled"))
                    }
                )
            )
        }
        else -> {
            val adInfo = (source as DeviceRegistrar2).getRegistration()
            adInfo.advertisingId
        }
    }
}
