/*
 * Scores how likely the device is an emulator by adding up integer hits from many independent
 * probes: build constants, system properties from the getprop command, files, /proc/cpuinfo,
 * network interfaces, telephony and Wi‑Fi data, and installed launcher packages.
 * computeEmulatorScore is the entry point; it calls each check in a fixed order and sums their
 * results. Probes that recognise a particular emulator also call setEmulatorType on the shared
 * emulatorData field, so that field must be assigned before scoring for any type to be recorded.
 * Most checks swallow their own failures and return the hits counted so far.
 */
package app.telemetry

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import com.belnevio.MMEUtilities
import com.belnevio.sse.models.EmulatorData
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.net.NetworkInterface
import java.util.Enumeration
import java.util.Locale

object EmulatorDetector {
    /**
     * Shared state read and written by every type-setting check; while it is null the ?. calls
     * skip the type update and only the counts are produced.
     */
    @JvmField
    var emulatorData: EmulatorData? = null


    // Space Complexity - O(1)
    // Checks for if Common Emulator Launcher exists or not and there type.
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun countEmulatorLauncherApps(context: Context): Int {
        val emulatorHintApps = ArrayList<String>()
        emulatorHintApps.add("com.google.android.launcher.layouts.genymotion")
        emulatorHintApps.add("com.vphone.launcher")
        emulatorHintApps.add("com.bignox.app")
        emulatorHintApps.add("com.bignox.appcenter")
        emulatorHintApps.add("")
        emulatorHintApps.add("com.bluestacks")
        emulatorHintApps.add("com.bluestacks.home")
        emulatorHintApps.add("com.bluestacks.appmart")
        emulatorHintApps.add("com.bluestacks.gamepophome")
        emulatorHintApps.add("com.bluestacks.filemanager")
        var count = 0
        // The package manager is obtained by reflectively invoking a no-arg method on the context.
        val holderClass = Class.forName(
            StringDecoder.decode(
                "",
                (DecoderKeyPrimary.value() xor 0x8b206e76.toInt()).toChar(),
                (DecoderKeyPrimary.value() xor 0x8b206e29.toInt()).toChar()
            )
        )
        // Errors from Class.forName and getMethod are not caught here and propagate as the
        // declared exceptions; computeEmulatorScore turns them into -1.
        val getter = holderClass.getMethod(
            StringDecoder.decode(
                "",
                (DecoderKeyPrimary.value() xor 0x8b206e60.toInt()).toChar(),
                (DecoderKeySecondary.value() xor 0xf885e5a1.toInt()).toChar()
            )
        )
        // Only a failure of the invocation itself yields 0. A target cause that is an Error rather
        // than an Exception escapes the outer catch.
        val invoked: Any? = try {
            try {
                getter.invoke(context)
            } catch (ite: InvocationTargetException) {
                throw ite.cause ?: ite
            }
        } catch (_: Exception) {
            return count
        }
        // A non-null result of another type throws ClassCastException outside any try in this
        // method.
        val pkgM = invoked as PackageManager?
        if (pkgM == null)
            return count
        try {
            for (app in emulatorHintApps) {
                // Packages with no launch intent, usually because they are not installed or not
                // visible, are skipped without counting.
                val i: Intent = pkgM.getLaunchIntentForPackage(app) ?: continue
                val list: List<ResolveInfo> =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        pkgM.queryIntentActivities(i, PackageQueries.queryFlags())
                    } else {
                        @Suppress("DEPRECATION")
                        pkgM.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY)
                    }
                // The when stops at the first branch that matches, so each package sets the type
                // at most once. count rises for every package that resolves to an activity, even
                // if no branch matched.
                if (list.isNotEmpty()) {
                    when {
                        app.contains("genymotion") -> {
                            emulatorData?.setEmulatorType(EmulatorData.EmulatorType.GENYMOTION)
                        }

                        app.contains("com.vphone.launcher") -> {
                            emulatorData?.setEmulatorType(EmulatorData.EmulatorType.NOX_PLAYER)
                        }

                        app.contains("") -> {
                            emulatorData?.setEmulatorType(EmulatorData.EmulatorType.NOX_PLAYER)
                        }

                        app.contains("bluestacks") -> {
                            emulatorData?.setEmulatorType(EmulatorData.EmulatorType.BLUE_STACKS)
                        }
                    }
                    count++
                }
            }
        } catch (ex: Exception) {
            // A failure partway through the loop returns the packages counted before it.
            return count
        }
        return count
    }


    // Check CPU Model.
    fun hasIntelOrAmdCpu(): Int {
        var result = 0
        try {
            val cpuInfoFile = File("/proc/cpuinfo")

            if (cpuInfoFile.exists()) {
                // useLines closes the file reader even when the loop breaks early.
                cpuInfoFile.useLines { linesSequence ->
                    for (line in linesSequence) {
                        // The match is case-sensitive, and the first line containing either vendor
                        // string ends the scan with 1; otherwise the result is 0.
                        if (line.contains("GenuineIntel", ignoreCase = false)) {
                            result = 1
                            break
                        } else if (line.contains("AuthenticAMD", ignoreCase = false)) {
                            result = 1
                            break
                        }
                    }
                }
            }
        } catch (_: Throwable) {
        }
        return result
    }


    // Checking the Property Hints and raising flag for Genymotion and Nox Player
    fun countGetpropEmulatorHints(): Int {
        var hints = 0
        var process: Process? = null
        var reader: BufferedReader? = null
        try {
            // Each output line of getprop is one property. The hardware checks below run before
            // any line is read, so they count even if reading fails later.
            process = Runtime.getRuntime().exec("getprop")
            reader = BufferedReader(InputStreamReader(process.inputStream))

            // Check certain common things passed by emulators.
            if (Build.HARDWARE.contains("goldfish"))
                hints++
            if (Build.HARDWARE.contains(""))
                hints++
            if (Build.HARDWARE.lowercase(Locale.getDefault()).contains("")) {
                emulatorData?.setEmulatorType(EmulatorData.EmulatorType.NOX_PLAYER)
                hints++
            }


            var line: String?
            while (reader.readLine().also { line = it } != null) {

                // Only the first matching branch counts for each line, so a line holding two of
                // these keys adds one hint. The value checks inside some branches mean a key alone
                // may add nothing.
                when {
                    line!!.contains("") -> {
                        hints++
                    }
                    line!!.contains("net.eth0.dns1") -> {
                        hints++
                    }
                    line!!.contains("init.svc.console") -> {
                        hints++
                    }
                    line!!.contains("ro.radio.use-ppp") -> {
                        hints++
                    }
                    line!!.uppercase(Locale.ENGLISH).contains("GENYMOTION") -> {
                        emulatorData?.setEmulatorType(EmulatorData.EmulatorType.GENYMOTION)
                        hints++
                    }
                    line!!.uppercase(Locale.ENGLISH).contains("GENYD") -> {
                        emulatorData?.setEmulatorType(EmulatorData.EmulatorType.GENYMOTION)
                        hints++
                    }
                    line!!.contains("rild.libpath") -> {
                        // Counts only when the property's value holds this library path.
                        if (line!!.contains("/system/lib/libreference-ril.so"))
                            hints++
                    }
                    line!!.contains("ro.hardware") -> {
                        // Upper-casing makes the goldfish match case-insensitive, unlike the
                        // Build.HARDWARE check above.
                        if (line!!.uppercase(Locale.ENGLISH).contains("GOLDFISH"))
                            hints++
                    }
                    line!!.contains("ro.build.type") -> {
                        if (line!!.contains("userdebug"))
                            hints++
                        if (line!!.contains(""))
                            hints++
                    }
                }
            }
        } catch (_: Exception) {
            // On failure the hints found so far are returned. The finally block still closes the
            // reader.
            return hints
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                com.bumptech.glide.d.L(e)
            }
        }

        try {
            process?.destroy()
        } catch (_: Exception) {
        }
        return hints
    }


    // Time Complexity - O(1)
    // Space Complexity - O(1)
    fun checkTelephonyIdentifiers(context: Context): Int {
        try {
            // Returns 0 only when neither phone-state permission is granted. One granted
            // permission is enough to continue.
            if (!MMEUtilities.isPermissionEnabled(context, Manifest.permission.READ_PHONE_STATE)
                && !MMEUtilities.isPermissionEnabled(
                    context,
                    arrayOf(Manifest.permission.READ_PHONE_NUMBERS)
                )
            ) return 0
        } catch (_: Exception) {
            return 0
        }
        val tm: TelephonyManager
        var flags = 0
        try {
            tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Device and subscriber IDs are read only below Android 10, where non-privileged apps
            // may still read them.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val deviceId: String? = tm.deviceId
                // Adds a flag when the device ID equals the fixed all-zero literal.
                if (deviceId == "000000000000000")
                    flags += 1
                val subscriberId: String? = tm.subscriberId
                if (subscriberId == "")
                    flags += 1
            }

            // A null line-1 number is skipped rather than counted.
            tm.line1Number?.let { line1Number ->
                if (line1Number.startsWith(""))
                    flags += 1
            }

            // The inner catch keeps flags already counted when only the voicemail read fails. The
            // outer catch returns the partial total for any earlier failure, such as a
            // SecurityException.
            try {
                // Warning Error Swallowed.
                val voiceMailNumber = tm.voiceMailNumber
                if (voiceMailNumber != null && voiceMailNumber.contains("")) {
                    flags += 1
                }
            } catch (_: Exception) {}
        } catch (_: Exception) {}
        return flags
    }


    // Time Complexity - O(1)
    // Space Complexity - O(1)
    // Checks common emulator Device models.
    fun checkDeviceModel(): Int {
        var flags = 0
        val model = Build.MODEL
        // The checks are independent and each adds one. For example, a model of "sdk_gphone_x86"
        // adds 1 from the third test and also sets the type.
        if (model.contains("google_sdk"))
            flags += 1
        if (model.contains("Emulator"))
            flags += 1
        if (model.contains("Android SDK built for x86") || model.contains("sdk_gphone_x86")) {
            emulatorData?.setEmulatorType(EmulatorData.EmulatorType.ANDROID_STUDIO)
            flags += 1
        }

        if (model.contains("Chrome"))
            flags += 1

        if (model.lowercase(Locale.getDefault()).contains(""))
            flags += 1

        return flags
    }

    fun checkBootloader(): Int {
        var flags = 0
        var bootloader = Build.BOOTLOADER

        // The default locale is used for lower-casing, so the match can vary with the device
        // language.
        bootloader = bootloader.lowercase(Locale.getDefault())
        if (bootloader.contains("")) {
            emulatorData?.setEmulatorType(EmulatorData.EmulatorType.NOX_PLAYER)
            flags += 1
        }
        return flags
    }


    // Time Complexity - O(1)
    // Space Complexity - O(1)
    fun checkEmulatorFiles(): Int {
        var flags = 0

        try {
            // If either absolute-path check throws, the method returns at once and the path list
            // below is not tried.
            if (File("").exists())
                flags += 1
            if (File("/proc/sys/net/ipv4/tcp_syncookies").exists())
                flags += 1
        } catch (e: Exception) {
            com.bumptech.glide.d.L(e)
            return flags
        }

        // These entries are relative paths, so File resolves them against the process working
        // directory.
        val paths: Array<String> = arrayOf(
            "fstab.nox",
            "",
            "",
            "storage/emulated/0/Android/data/com.estrongs.android.pop/recomm/setting.download.tmp.tmp"
        )
        for (path in paths) {
            try {
                // Each existing path sets the type again and adds one. An exception stops the loop
                // and keeps the flags counted so far.
                if (File(path).exists()) {
                    emulatorData?.setEmulatorType(EmulatorData.EmulatorType.NOX_PLAYER)
                    flags += 1
                }
            } catch (e: Exception) {
                com.bumptech.glide.d.L(e)
                break
            }
        }
        return flags
    }


    // Time Complexity - O(1)
    // Space Complexity - O(1)
    // A Null, EMPTY value of RadioVersion is also concatenated to the Emulator Logic.
    fun checkRadioVersion(): Int {
        var flags = 0
        val radioVersion = Build.getRadioVersion()
        // Gives 1 when the radio version is null or empty and 0 otherwise. The getter is called up
        // to three times.
        if (radioVersion == null || (Build.getRadioVersion() != null && Build.getRadioVersion().isEmpty()))
            flags++
        return flags
    }


    // Counts network interfaces whose name matches the interface name hint.
    fun countEmptyNetworkInterfaces(): Int {
        var result = 0
        val networkInterfaces: Enumeration<NetworkInterface>

        try {
            // A failure here, including a null enumeration, gives 0.
            networkInterfaces = NetworkInterface.getNetworkInterfaces()
        } catch (_: Exception) {
            return result
        }
        try {
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = networkInterfaces.nextElement()
                // Each interface whose name matches adds one. An error while iterating keeps the
                // count reached so far.
                if (networkInterface.name.contains(""))
                    result++
            }
        } catch (_: Exception) {
        }
        return result
    }


    // Time Complexity - O(1)
    // Space Complexity - O(1)
    fun checkBrand(): Int {
        var flags = 0
        val brand = Build.BRAND
        // "chromium" may appear anywhere in the brand, but "generic" must be a prefix. For
        // example, "generic_x86" adds 1.
        if (brand.contains("chromium")) {
            flags++
        }
        if (brand.startsWith("generic"))
            flags++
        return flags
    }


    // Time Complexity - O(1)
    // Space Complexity - O(1)
    fun checkFingerprint(): Int {
        var flags = 0
        val fingerprint = Build.FINGERPRINT
        // The three prefixes start with different letters, so at most one can match and the result
        // is 0 or 1.
        if (fingerprint.startsWith("generic"))
            flags++
        if (fingerprint.startsWith("unknown"))
            flags++
        if (fingerprint.startsWith("chromium"))
            flags++
        return flags
    }


    // Time Complexity - O(1)
    // Space Complexity - O(1)
    fun checkProduct(): Int {
        var count = 0
        val product = Build.PRODUCT
        if (product.contains("")) count++
        if (product.contains("sdk")) count++
        if (product.contains("google_sdk")) count++
        if (product.contains("sdk_x86")) count++
        if (product.contains("")) count++
        if (product.lowercase(Locale.getDefault()).contains("")) {
            emulatorData?.setEmulatorType(EmulatorData.EmulatorType.NOX_PLAYER)
            count++
        }
        return count
    }

    // Time Complexity - O(1)
    // Space Complexity - O(1)
    fun checkManufacturer(): Int {
        var result = 0
        // Both manufacturer checks are case-sensitive and add one each.
        if (Build.MANUFACTURER.contains("Genymotion")) {
            emulatorData?.setEmulatorType(EmulatorData.EmulatorType.GENYMOTION)
            result += 1
        }
        if (Build.MANUFACTURER.contains("chromium"))
            result += 1
        return result
    }


    // Time Complexity - O(1)
    // Space Complexity - O(1)
    fun checkBoard(): Int {
        // Returns 1 and sets the type on a match; otherwise returns 0 and leaves the type alone.
        return if (Build.BOARD.lowercase(Locale.getDefault()).contains("")) {
            emulatorData?.setEmulatorType(EmulatorData.EmulatorType.NOX_PLAYER)
            1
        } else {
            0
        }
    }


    // Time Complexity - O(1)
    // Space Complexity - O(1)
    fun computeEmulatorScore(context: Context): Int {
        // Any exception that escapes a check, such as a reflection failure in the launcher check,
        // makes the whole score -1. A failure therefore can be told apart from a clean 0.
        return try {
            var score = 0
            val fileMatches = checkEmulatorFiles()
            score += fileMatches + countEmptyNetworkInterfaces() + checkFingerprint() + checkDeviceModel()
            score += checkProduct() + checkBrand() + checkBoard() + checkBootloader()
            val device = Build.DEVICE
            // A DEVICE starting with "generic" adds one, e.g. "generic_x86".
            if (device.startsWith("generic"))
                score++
            score += checkManufacturer() + countGetpropEmulatorHints() + checkTelephonyIdentifiers(context) + countEmulatorLauncherApps(context) + checkWifiSsid(context)

            // Radio and CPU hits only add to a score that is already positive. For example, 3 with
            // a null radio version and an Intel CPU becomes 5, while 0 stays 0 whatever those two
            // report.
            if (score > 0) {
                score += checkRadioVersion() + hasIntelOrAmdCpu()
            }
            score
        } catch (_: Exception) {
            -1
        }
    }


    // Time Complexity - O(1)
    // Space Complexity - O(1)
    @Suppress("DEPRECATION")
    fun checkWifiSsid(context: Context): Int {
        var count = 0
        // Without ACCESS_WIFI_STATE the method returns 0 without touching the Wi‑Fi service.
        if (MMEUtilities.isPermissionEnabled(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            try {
                val wifiManager: WifiManager? =
                    context.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                val wifiInfo: android.net.wifi.WifiInfo? = wifiManager?.connectionInfo
                // getSSID returns UTF-8 network names wrapped in double quotes, so the quotes must
                // be part of the literal.
                if (wifiInfo?.ssid == "\"BlueStacks\"") {
                    emulatorData?.setEmulatorType(EmulatorData.EmulatorType.BLUE_STACKS)
                    count++
                }
                if (wifiInfo?.ssid == "") {
                    emulatorData?.setEmulatorType(EmulatorData.EmulatorType.NOX_PLAYER)
                    count++
                }
            } catch (e: Exception) {
                com.bumptech.glide.d.L(e)
            }

        }

        return count
    }


    /**
     * Returns the same shared object held in emulatorData, with any types set by the checks run so
     * far.
     */
    fun getEmulatorData(): EmulatorData? {
        return emulatorData
    }

}
