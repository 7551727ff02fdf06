package kotlinx.coroutines

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalvirex.showroom.activity.WebViewActivity

/** Permission, arithmetic and coroutine helpers. */
object H {
    @JvmStatic
    fun a(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun b(builder: StringBuilder, text: String): String = builder.append(text).toString()

    @JvmStatic
    suspend fun <T> r(deferreds: List<Deferred<T>>): List<T> = deferreds.awaitAll()

    /** Whether every permission is granted. */
    @JvmStatic
    fun H0(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Requests the permissions; when the system asks for a rationale, the rationale is shown first. */
    @JvmStatic
    fun J1(activity: Activity, rationale: String, requestCode: Int, vararg permissions: String) {
        val request = { ActivityCompat.requestPermissions(activity, arrayOf(*permissions), requestCode) }
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> request() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            request()
        }
    }

    /** Hands the granted permissions of a request result to the screen that asked for them. */
    @JvmStatic
    fun A1(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, receiver: Any) {
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        if (granted.isNotEmpty()) (receiver as? WebViewActivity)?.relaunchChooserIfPermitted(granted)
    }

    /** a + b, throwing ArithmeticException on overflow. */
    @JvmStatic
    fun L1(a: Long, b: Long): Long = Math.addExact(a, b)

    /** value as an Int, throwing ArithmeticException when it does not fit. */
    @JvmStatic
    fun N1(value: Long): Int = Math.toIntExact(value)

    /** value as size big-endian bytes. */
    @JvmStatic
    fun h2(size: Int, value: Int): ByteArray = ByteArray(size) { i ->
        val shift = 8 * (size - 1 - i)
        if (shift < 32) (value ushr shift).toByte() else 0
    }
}
