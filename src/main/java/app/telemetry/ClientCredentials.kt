package app.telemetry

/**
 * The secure stores: each has its own preferences file (clientUuid) and its own key alias
 * (getSigningKey) in the CryptoProvider.
 */
enum class ClientCredentials(val clientUuid: String, val getSigningKey: String) {
    PRIMARY("inmobile_store_primary", "inmobile_key_primary"),
    SECONDARY("inmobile_store_secondary", "inmobile_key_secondary"),
    WHITEBOX("inmobile_store_whitebox", "inmobile_key_whitebox"),
    DEFAULT("inmobile_store_default", "inmobile_key_default")
}

/** The same stores, under the name the session code uses. */
typealias StorageSection = ClientCredentials
