package app.telemetry

/** The attributes that could not be collected, each with its failed result. */
class AuthErrorBatch(val items: List<Item>) {
    class Item(val attribute: String, val result: Result<*>)
}
