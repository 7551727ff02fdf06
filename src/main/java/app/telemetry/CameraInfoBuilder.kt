/*
 * Builds one camera's section of a JSON telemetry object from its Camera2 characteristics. The
 * class is itself a function over JsonObjectBuilder: invoking it reads the characteristics once,
 * then writes a fixed set of keys for facing, largest JPEG size, high-speed frame-rate bounds,
 * zoom, ISO range and capability flags. Absent characteristics fall back to 0, false or JSON null
 * depending on the key.
 */
package app.telemetry

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Range
import android.util.Size
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * A plain one-argument callback type; CameraInfoBuilder implements it for JsonObjectBuilder, so an
 * instance can be passed wherever a (JsonObjectBuilder) -> Unit is expected.
 */
typealias Block<T> = (T) -> Unit

internal class CameraInfoBuilder(
    private val cameraManager: CameraManager,
    private val cameraId: String,
    private val host: CameraIdCollector
) : Block<JsonObjectBuilder> {

    /**
     * The camera id must parse as a decimal integer, because it is written as a number under
     * camera_id; a non-numeric id throws NumberFormatException before any key is added.
     */
    override fun invoke(builder: JsonObjectBuilder) {
        // Every value below comes from this single snapshot, and an id the manager does not know
        // makes the call throw.
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        builder.apply {
            // Camera ID
            put("camera_id", cameraId.toInt())

            // Lens facing
            put(
                key   = "lens_facing",
                value = when (characteristics.get(CameraCharacteristics.LENS_FACING)) {
                    CameraCharacteristics.LENS_FACING_FRONT -> "Front"
                    CameraCharacteristics.LENS_FACING_BACK  -> "Back"
                    else                                    -> "Unspecified"
                }
            )

            // Highest still-capture resolution (JPEG)
            val resolution = characteristics
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(ImageFormat.JPEG)
                ?.takeIf { it.isNotEmpty() }
                ?.let { sizes ->
                    sizes.maxOf(Size::getWidth) to sizes.maxOf(Size::getHeight)
                }

            // The width and height maxima are taken separately, so sizes 4000x3000 and 3000x4000
            // give 4000 by 4000; no map or no JPEG sizes gives 0 for both.
            put("max_resolution_width",  resolution?.first  ?: 0)
            put("max_resolution_height", resolution?.second ?: 0)

            // High-speed video frame-rate range
            val range = characteristics
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.let { map ->
                    val caps = characteristics
                        .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
                    // Comparing with true turns a missing capability array into false. Only
                    // cameras reporting constrained high-speed video get a range, built from the
                    // lowest lower bound and the highest upper bound: for example, [30,120] and
                    // [240,240] give 30 and 240.
                    if (caps?.contains(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO) == true) {
                        map.highSpeedVideoFpsRanges
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { ranges ->
                                ranges.minOf(Range<Int>::getLower) to
                                        ranges.maxOf(Range<Int>::getUpper)
                            }
                    } else null
                }


            // Without that capability or any ranges, both keys are written as JSON null rather
            // than 0.
            put("min_frame_rate", range?.first)
            put("max_frame_rate", range?.second)

            // Max digital-zoom factor
            put("max_zoom_factor",
                characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 0f)

            // ISO (sensitivity) range – flattened “min,max”
            val isoRange = characteristics
                .get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)
                ?.let { "${it.lower},${it.upper}" }
            // A range of 100 to 3200 is written as the string "100,3200", and a missing range as
            // JSON null.
            put("iso_values", isoRange)

            // Capability booleans / flags
            put(
                "auto_focus_supported",
                characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                    ?.contains(CameraCharacteristics.CONTROL_AF_MODE_AUTO) ?: false
            )
            put(
                "auto_exposure_lock_supported",
                characteristics.get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE) ?: false
            )
            put(
                "flash_supported",
                characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
            )
            put(
                "face_detection_supported",
                (characteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT) ?: 0) != 0
            )
            // True only when both bounds are non-zero, so -12..12 gives true, while 0..0 or 0..6
            // gives false; a missing range gives false.
            put(
                "ev_compensation_supported",
                characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)
                    ?.let { range ->
                        range.upper != 0 && range.lower != 0
                    } ?: false
            )
            put(
                "ev_metering_supported",
                characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) != 0
            )
        }
    }
}
