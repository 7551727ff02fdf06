package kotlinx.coroutines

/** Short names of the dispatchers. */
object S {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
