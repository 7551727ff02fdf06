/*
 * Collects display and theme facts into a report's JSON builder, one key at a time in a fixed
 * order. For each key it first calls ConstraintErrorReporter.findRequirement; a non-null result
 * goes into report.errors and that key is not measured. Otherwise the value is computed inside
 * runCatching and written with getBuilder(report).put. A throw is handed to
 * StoreHelpers.releaseAndLogError with the key name, so one failing key does not stop the later
 * ones.
 */
package app.telemetry

import android.content.res.Configuration
import com.quadatro.store.StoreHelpers
import kotlinx.serialization.json.put

/**
 * displayInfo supplies rotation and pixel metrics; collector supplies the app context used for
 * theme attributes and the configuration.
 */
class DeviceInfoCollector(
    private val displayInfo: DisplayInfo,
    private val collector: PayloadCollector
) {

    /**
     * Returns nothing: every result lands in the report, either as an entry in report.errors or as
     * a key on the builder.
     */
    suspend fun collect(report: ConstraintErrorReporter) {
        // The same check-then-measure pattern repeats for every key below, each with its own key
        // string, so a new key must use one string in all four places.
        val existingOrientation = ConstraintErrorReporter.findRequirement(report, "orientation", emptyList())
        if (existingOrientation != null) {
            report.errors.add(existingOrientation)
        } else {
            runCatching {
                // Maps rotation codes 0 to 3 to names, so rotation 1 yields "landscape_right"; any
                // other code falls back to "PORTRAIT_NORMAL".
                when (displayInfo.rotation) {
                    0 -> "portrait"
                    1 -> "landscape_right"
                    2 -> "portrait_upside_down"
                    3 -> "landscape_left"
                    else -> "PORTRAIT_NORMAL"
                }
            }.onSuccess {
                ConstraintErrorReporter.getBuilder(report).put("orientation", it)
            }.onFailure {
                StoreHelpers.releaseAndLogError(emptyArray(), report, "orientation", it)
            }
        }

        val existingBoundsH = ConstraintErrorReporter.findRequirement(report, "bounds_height", emptyList())
        if (existingBoundsH != null) {
            report.errors.add(existingBoundsH)
        } else {
            runCatching {
                // bounds_height is the raw metric height with no adjustment, unlike size_height
                // below.
                displayInfo.metrics.heightPixels
            }.onSuccess {
                ConstraintErrorReporter.getBuilder(report).put("bounds_height", it)
            }.onFailure {
                StoreHelpers.releaseAndLogError(emptyArray(), report, "bounds_height", it)
            }
        }

        val existingBoundsW = ConstraintErrorReporter.findRequirement(report, "bounds_width", emptyList())
        if (existingBoundsW != null) {
            report.errors.add(existingBoundsW)
        } else {
            runCatching {
                displayInfo.metrics.widthPixels
            }.onSuccess {
                ConstraintErrorReporter.getBuilder(report).put("bounds_width", it)
            }.onFailure {
                StoreHelpers.releaseAndLogError(emptyArray(), report, "bounds_width", it)
            }
        }

        val existingSizeH = ConstraintErrorReporter.findRequirement(report, "size_height", emptyList())
        if (existingSizeH != null) {
            report.errors.add(existingSizeH)
        } else {
            runCatching {
                // Reads the theme's actionBarSize into a TypedArray through the app context, so
                // the result follows the application theme.
                val attrs = collector.appContext.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
                val actionBarHeight = try {
                    // Default -1 is returned when the theme does not set the attribute, which the
                    // check below treats as having no action bar.
                    attrs.getDimensionPixelSize(0, -1)
                } finally {
                    // Recycling in finally releases the TypedArray even when reading the dimension
                    // throws.
                    attrs.recycle()
                }

                // Leave out the action bar when the theme defines one
                if (actionBarHeight > 0) {
                    // Example: heightPixels 2000 and an action bar of 168 px give a size_height of
                    // 1832.
                    displayInfo.metrics.heightPixels - actionBarHeight
                } else {
                    // A zero or negative value from the theme leaves the full height unchanged.
                    displayInfo.metrics.heightPixels
                }
            }.onSuccess {
                ConstraintErrorReporter.getBuilder(report).put("size_height", it)
            }.onFailure {
                StoreHelpers.releaseAndLogError(emptyArray(), report, "size_height", it)
            }
        }

        val existingSizeW = ConstraintErrorReporter.findRequirement(report, "size_width", emptyList())
        if (existingSizeW != null) {
            report.errors.add(existingSizeW)
        } else {
            runCatching {
                // Width gets no adjustment, so size_width always equals the value written for
                // bounds_width.
                displayInfo.metrics.widthPixels
            }.onSuccess {
                ConstraintErrorReporter.getBuilder(report).put("size_width", it)
            }.onFailure {
                StoreHelpers.releaseAndLogError(emptyArray(), report, "size_width", it)
            }
        }

        val existingColorDepth = ConstraintErrorReporter.findRequirement(report, "color_depth", emptyList())
        if (existingColorDepth != null) {
            report.errors.add(existingColorDepth)
        } else {
            runCatching {
                // A constant, so color_depth is always 1 and its failure branch cannot run.
                1
            }.onSuccess {
                ConstraintErrorReporter.getBuilder(report).put("color_depth", it)
            }.onFailure {
                StoreHelpers.releaseAndLogError(emptyArray(), report, "color_depth", it)
            }
        }

        val existingDensity = ConstraintErrorReporter.findRequirement(report, "density", emptyList())
        if (existingDensity != null) {
            report.errors.add(existingDensity)
        } else {
            runCatching {
                // density is the float scale factor, while density_dpi below is the integer
                // dots-per-inch bucket.
                displayInfo.metrics.density
            }.onSuccess {
                ConstraintErrorReporter.getBuilder(report).put("density", it)
            }.onFailure {
                StoreHelpers.releaseAndLogError(emptyArray(), report, "density", it)
            }
        }

        val existingDensityDpi = ConstraintErrorReporter.findRequirement(report, "density_dpi", emptyList())
        if (existingDensityDpi != null) {
            report.errors.add(existingDensityDpi)
        } else {
            runCatching {
                displayInfo.metrics.densityDpi
            }.onSuccess {
                ConstraintErrorReporter.getBuilder(report).put("density_dpi", it)
            }.onFailure {
                StoreHelpers.releaseAndLogError(emptyArray(), report, "density_dpi", it)
            }
        }

        val existingScaledDensity = ConstraintErrorReporter.findRequirement(report, "scaled_density", emptyList())
        if (existingScaledDensity != null) {
            report.errors.add(existingScaledDensity)
        } else {
            runCatching {
                displayInfo.metrics.scaledDensity
            }.onSuccess {
                ConstraintErrorReporter.getBuilder(report).put("scaled_density", it)
            }.onFailure {
                StoreHelpers.releaseAndLogError(emptyArray(), report, "scaled_density", it)
            }
        }

        val existingXdpi = ConstraintErrorReporter.findRequirement(report, "xdpi", emptyList())
        if (existingXdpi != null) {
            report.errors.add(existingXdpi)
        } else {
            runCatching {
                // xdpi and ydpi are the physical pixels per inch along each axis, reported
                // separately because they can differ.
                displayInfo.metrics.xdpi
            }.onSuccess {
                ConstraintErrorReporter.getBuilder(report).put("xdpi", it)
            }.onFailure {
                StoreHelpers.releaseAndLogError(emptyArray(), report, "xdpi", it)
            }
        }

        val existingYdpi = ConstraintErrorReporter.findRequirement(report, "ydpi", emptyList())
        if (existingYdpi != null) {
            report.errors.add(existingYdpi)
        } else {
            runCatching {
                displayInfo.metrics.ydpi
            }.onSuccess {
                ConstraintErrorReporter.getBuilder(report).put("ydpi", it)
            }.onFailure {
                StoreHelpers.releaseAndLogError(emptyArray(), report, "ydpi", it)
            }
        }

        // Unlike the other keys, this lookup passes a set holding PayloadCollector.EMPTY_PAYLOAD
        // instead of an empty list.
        val existingUiStyle = ConstraintErrorReporter.findRequirement(
            report, "user_interface_style", setOf(PayloadCollector.EMPTY_PAYLOAD)
        )
        if (existingUiStyle != null) {
            report.errors.add(existingUiStyle)
            // The early return only skips the night-mode lookup below, because it is the last key.
            return
        }

        runCatching {
            // 0x30 masks the night-mode bits of uiMode
            when (collector.appContext.resources.configuration.uiMode and 0x30) {
                // Night mode on gives "nightmode_enabled"; an undefined night setting gives
                // "nightmode_undefined".
                Configuration.UI_MODE_NIGHT_YES -> "nightmode_enabled"
                Configuration.UI_MODE_NIGHT_NO -> "nightmode_disabled"
                else -> "nightmode_undefined"
            }
        }.onSuccess {
            ConstraintErrorReporter.getBuilder(report).put("user_interface_style", it)
        }.onFailure {
            StoreHelpers.releaseAndLogError(emptyArray(), report, "user_interface_style", it)
        }
    }
}
