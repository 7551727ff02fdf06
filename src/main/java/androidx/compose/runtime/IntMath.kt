package androidx.compose.runtime

/** (a + b) * c % d: the guard arithmetic of the telemetry SDK (c.E is its short name). */
object IntMath {
    @JvmStatic
    fun productMod(a: Int, b: Int, c: Int, d: Int): Int = (a + b) * c % d
}
