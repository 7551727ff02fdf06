package app.telemetry

// Prepares the client key pair and returns its public key.
internal class RegistrationStarter(private val config: OpaqueObjectCore) {

    suspend operator fun invoke(): Any {
        // Creates the key pair if needed, so reading the public key cannot find it absent.
        config.getCrypto().close()
        return config.getCrypto().getPublicKey2()
    }
}
