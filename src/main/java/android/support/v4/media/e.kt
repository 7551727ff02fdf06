package android.support.v4.media

object e {
    /** prefix followed by value ("null" for none). */
    @JvmStatic
    fun n(prefix: String, value: Any?): String = prefix + value
}
