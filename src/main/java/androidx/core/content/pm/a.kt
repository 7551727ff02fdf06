package androidx.core.content.pm

/** An outlined call the build left before the search shortcut is built; it has no work to do. */
object a {
    @JvmStatic
    fun n() = Unit
}
