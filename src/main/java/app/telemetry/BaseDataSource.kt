package app.telemetry

/** A provider of one datum (a log table) read by [loadData], behind an optional [PermissionGate]. */
abstract class BaseDataSource<T>(
    val tableName: DataIdentifier<*>,
    val permissionGate: PermissionGate? = null,
) : DataProvider {

    override val items: List<DataIdentifier<*>>
        get() = listOf(tableName)

    abstract suspend fun loadData(): T?

    override suspend fun fetch(datum: DataIdentifier<*>): Any? {
        if (datum != tableName) return null
        if (permissionGate != null && !permissionGate.isOpen()) return ProviderStatus.NOT_SUPPORTED
        return loadData()
    }
}
