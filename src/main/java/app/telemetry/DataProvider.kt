package app.telemetry

interface DataProvider {

    val items: List<DataIdentifier<*>>

    suspend fun fetch(datum: DataIdentifier<*>): Any?
}

typealias SuspendingProvider = DataProvider
