/*
 * Reports whether Frida appears active in this process, as a DataProvider answering the single
 * fridaDetected identifier. fetch sends that identifier to isFridaRunning. isFridaRunning first
 * looks for known server files under /data/local/tmp. If none is found, it reads this process's
 * memory map through a cat subprocess and searches it for agent or gadget names and for the fixed
 * fragments in suspiciousMaps. Exceptions are caught at each step, so a failure either falls
 * through to the next check or ends with the result found so far.
 */
package app.telemetry

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

/**
 * Detects Frida at runtime inside the running app.
 */
class FridaDetector : DataProvider {

    // Memory map fragments treated as signs of Frida
    private val suspiciousMaps = listOf(
        " 015bc000 fc:00 36658 ",
        " 01575000 fc:00 36658 ",
        " 00e03000 b3:1c 627095 ",
        " 00db3000 b3:1c 627095 ",
        " 01632000 fd:20 36804 ",
        " 015ab000 fd:20 36804 ",
        " 012ea000 fd:03 23093 ",
        " 0125c000 fd:03 23093 ",
        " 008b8000 fc:00 36664 ",
        " 00893000 fc:00 36664 ",
        " 0075d000 fd:03 21139 ",
        " 00717000 fd:03 21139 ",
        " 009c4000 fd:20 36732 ",
        " 00980000 fd:20 36732 ",
        " 00dea000 b3:1c 627094 ",
        " 00d94000 b3:1c 627094 ",
        " 015e8000 fc:00 36664 ",
        " 0159e000 fc:00 36664 ",
        " 01319000 fd:03 22183 ",
        " 0127f000 fd:03 22183 ",
        " 01649000 fd:20 36731 ",
        " 01649000 fd:20 36731 ",
        " 00df1000 b3:1c 627094 ",
        " 00d9b000 b3:1c 627094 ",
        " 015d9000 fc:00 36664 ",
        " 0158f000 fc:00 36664 ",
        " 0127f000 fd:03 22183 ",
        " 01631000 fd:20 36731 ",
        " 015a3000 fd:20 ",
        " 0131b000 fd:03 10957 ",
        " 00df2000 b3:1c 627094 ",
        " 00d9c000 b3:1c 627094 ",
        " 015db000 fc:00 36664 ",
        " 01591000 fc:00 36664 ",
        " 0131b000 fd:03 20931 ",
        " 01281000 fd:03 20931 ",
        " 01634000 fd:20 36731 ",
        " 015a6000 fd:20 36731 ",
        " 01282000 fd:04 351 ",
        " 0131c000 fd:04 351 ",
        " 015a7000 fd:20 36737 ",
        " 01635000 fd:20 36737 ",
        " 01592000 fc:00 36663 ",
        " 015dc000 fc:00 36663 ",
        " 00d9d000 b3:1c 627094 ",
        " 00df3000 b3:1c 627094 ",
        " 0127f000 fd:03 22940 ",
        " 1281000 fd:03 17170 ",
        " 0127f000 fd:03 22940 ",
        " 01319000 fd:03 22940 ",
        " 0131b000 fd:03 17170 ",
        " 01281000 fd:03 10957 "
    )

    /**
     * The only identifier this provider serves, exposed through items.
     */
    private val keys = listOf(RequestType.fridaDetected)

    override val items: List<DataIdentifier<*>>
        get() = keys

    /**
     * Run isFridaRunning function to detect Frida in runtime
     */
    override suspend fun fetch(datum: DataIdentifier<*>): Any? {
        // Any other identifier yields null.
        return when(datum) {
            RequestType.fridaDetected -> isFridaRunning()
            else -> null
        }
    }

    /**
     * Check if Frida is running inside running app
     */
    fun isFridaRunning(): Boolean {
        // Check if frida default server files exist
        try {
            // Either file existing is enough, and the maps scan is skipped.
            if (File("/data/local/tmp/frida-server").exists()
                || File("/data/local/tmp/re.frida.server").exists()) {
                return true
            }
        } catch (e: Exception) {
            com.bumptech.glide.d.L(e)
        }


        // Read /proc/[pid]/maps and check for frida
        val pid = android.os.Process.myPid()
        val process: Process

        try {
            process = Runtime.getRuntime().exec("cat /proc/$pid/maps")
        } catch(e: Exception) {
            com.bumptech.glide.d.L(e)
            // Without the subprocess there is no maps text to scan, so this reports no detection.
            return false
        }

        // Stays false if reading throws, since it is only assigned after readText returns.
        var detected = false
        try {
            BufferedReader(InputStreamReader(process.inputStream)).use { reader ->

                val data = reader.readText()

                // Check for default frida strings
                detected = data.contains("frida-agent") || data.contains("frida-gadget")

                // The fragment list is scanned only when neither name matched, and it stops at the
                // first fragment found as a substring anywhere in the maps text.
                if(!detected) {
                    for(map in suspiciousMaps) {
                        if(data.contains(map)) {
                            detected = true
                            break
                        }
                    }
                }
            }

            // Waits for the cat process to exit and then releases it. This is reached only if
            // reading did not throw.
            process.waitFor()
            process.destroy()
        } catch(e: Exception) {
            com.bumptech.glide.d.L(e)
        }

        return detected
    }
}
