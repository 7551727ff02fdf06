/*
 * Produces a per-device identifier string as a BaseDataSource. createPromise asks the DataManager
 * for the androidId and drmId results in one fetchAll call. It then looks up this app's uid
 * through a PackageManager obtained by reflection on the context. Finally it passes the two IDs
 * and the uid, concatenated as text, to com.bumptech.glide.c.a0 and returns that result.
 */
package app.telemetry

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.lang.reflect.InvocationTargetException

class DeviceHashProvider(appContext: Context, dataManager: DataManager) : BaseDataSource<String>(
    anomaly, null
) {
    private val appContext: Context
    private val dataManager: DataManager

    init {
        this.appContext = appContext
        this.dataManager = dataManager
    }

    /**
     * Both IDs must be present in the fetched result; getOrThrow and the non-null String casts
     * make the call fail if either is missing, null or of another type.
     */
    override suspend fun createPromise(): String {
        val result = this.dataManager.fetchAll(
            listOf<ResultKey<*>?>(
                androidId,
                drmId
            )
        )
        val uid: Int
        // API 33 and later pass androidx.activity.e.C() as the flags argument of
        // getApplicationInfo, while earlier levels pass 0; both branches return the uid of this
        // app's own package.
        uid = if (Build.VERSION.SDK_INT >= 33) {
            val method = Class.forName(
                StringDecoder.decodePair(
                    "",
                    (FirstDecodeMask.value() xor 0x8b206ef6.toInt()).toChar(),
                    (SecondDecodeMask.value() xor 0x63e39851).toChar()
                )
            ).getMethod(
                StringDecoder.decodeTriple(
                    "",
                    (ThirdDecodeMask.value() xor 0xf885e588.toInt()).toChar(),
                    (ThirdDecodeMask.value() xor 0xf885e570.toInt()).toChar(),
                    (SecondDecodeMask.value() xor 0x63e39854).toChar()
                )
            )
            // Method.invoke wraps anything the target throws in InvocationTargetException;
            // rethrowing its cause lets callers see the original exception instead of the
            // reflection wrapper.
            val invoked = try {
                method.invoke(this.appContext)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The cast throws ClassCastException if the reflected method returns anything other
            // than a PackageManager.
            val packageManager = invoked as PackageManager
            val packageInfo = packageManager.getApplicationInfo(
                this.appContext.packageName,
                androidx.activity.e.C()
            )
            packageInfo.uid
        } else {
            val method = Class.forName(
                StringDecoder.decodeTriple(
                    "",
                    (FourthDecodeMask.value() xor 0x137752d6).toChar(),
                    (SecondDecodeMask.value() xor 0x63e398fb).toChar(),
                    (FirstDecodeMask.value() xor 0x8b206e21.toInt()).toChar()
                )
            ).getMethod(
                StringDecoder.decodeTriple(
                    "",
                    (SecondDecodeMask.value() xor 0x63e398b4).toChar(),
                    (FirstDecodeMask.value() xor 0x8b206e92.toInt()).toChar(),
                    (SecondDecodeMask.value() xor 0x63e39857).toChar()
                )
            )
            val invoked = try {
                method.invoke(this.appContext)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val packageManager = invoked as PackageManager
            val packageInfo = packageManager.getApplicationInfo(this.appContext.packageName, 0)
            packageInfo.uid
        }
        // The uid is appended as decimal text; for example, IDs "a1" and "b2" with uid 10123 give
        // "a1b210123" as the input.
        return com.bumptech.glide.c.a0(
            (result.getOrThrow(androidId) as String) + (result.getOrThrow(drmId) as String) + uid
        )
    }
}
