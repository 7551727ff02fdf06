package androidx.compose.runtime

import android.os.Bundle

/** The app's small map, string and bundle helpers (compiled under this name). */
object c {
    /** (a + b) * c % d: the telemetry SDK's guard arithmetic. */
    @JvmStatic
    fun E(a: Int, b: Int, c: Int, d: Int): Int = IntMath.productMod(a, b, c, d)

    /** Puts firstKey to firstValue and secondKey to secondValue. */
    @JvmStatic
    fun A(firstValue: Int, map: HashMap<Any?, Any?>, firstKey: String, secondValue: Int, secondKey: String) {
        map[firstKey] = firstValue
        map[secondKey] = secondValue
    }

    @JvmStatic
    fun l(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun f(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }

    @JvmStatic
    fun w(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    @JvmStatic
    fun B(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first).append(second).append(third).append(fourth)
    }

    @JvmStatic
    fun s(builder: StringBuilder, value: Any?, suffix: String?): String = builder.append(value).append(suffix).toString()
}
