/*
 * Names the ROM family from os.version, several Build fields and two package-manager system
 * features. The tests run in a fixed order and the first match wins. The result is "stock" only
 * when no earlier test matches and neither feature is present.
 */
package app.telemetry

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import java.lang.reflect.InvocationTargetException

import kotlin.text.StringsKt

internal object RomDetector {
    @JvmStatic
    fun detectRomName(appContext: Context): String =
        run {
            // os.version may be null; each test on it is guarded, so a null value skips those
            // tests instead of throwing.
            val versionOs = System.getProperty("os.version")
            // Looked up reflectively through encoded class and method names, then invoked on the context
            val getMethod =
                Class
                    .forName(
                        StringObfuscation.decodeWithThreeKeys(
                            "",
                            (PrimaryKeySeed.value() xor 0x8b206ebf.toInt()).toChar(),
                            (SecondaryKeySeed.value() xor 0x63e398a2).toChar(),
                            (PrimaryKeySeed.value() xor 0x8b206e21.toInt()).toChar(),
                        ),
                    ).getMethod(
                        StringObfuscation.decodeWithTwoKeys(
                            "",
                            (PrimaryKeySeed.value() xor 0x8b206ebc.toInt()).toChar(),
                            (TertiaryKeySeed.value() xor 0xf885e5a8.toInt()).toChar(),
                        ),
                    )
            val packageManager =
                try {
                    // The package manager is fetched before any test, so a reflective failure ends
                    // detection even when the answer would not have needed it.
                    getMethod.invoke(appContext) as PackageManager
                } catch (e: InvocationTargetException) {
                    // This rethrows the exception raised inside the invoked method; !! throws
                    // NullPointerException if the wrapper has no cause.
                    throw e.cause!!
                }

            // If either os.version test succeeds, the whole block is skipped and the function
            // returns "cyanogen".
            if ((versionOs == null || !StringsKt.a(versionOs, "cyanogen")) &&
                (versionOs == null || !StringsKt.c(versionOs, ""))
            ) {
                if (versionOs != null && StringsKt.c(versionOs, "purity")) {
                    return "purity"
                }
                if (StringsKt.a(Build.DISPLAY, "lineage")) {
                    return "lineage"
                }
                if (StringsKt.a(Build.USER, "lineage")) {
                    return "lineage"
                }
                if (StringsKt.a(Build.USER, "paranoid")) {
                    return "paranoid"
                }
                if (StringsKt.a(Build.PRODUCT, "")) {
                    return "cyanogen"
                }
                if (StringsKt.c(Build.PRODUCT, "")) {
                    return ""
                }
                // If this condition fails, the result is "dirty unicorn"; otherwise the cyanogen
                // feature is checked before the carbon feature.
                if (!StringsKt.c(Build.PRODUCT, "") && !StringsKt.a(Build.HOST, "nychitman")) {
                    if (packageManager.hasSystemFeature("com.cyanogenmod.android")) {
                        return "cyanogen"
                    }
                    return if (packageManager.hasSystemFeature("com.carbon.android")) "carbon" else "stock"
                }
                return "dirty unicorn"
            }
            "cyanogen"
        }
}
