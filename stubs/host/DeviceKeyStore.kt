// Stand-in for the device's Android key store, which is part of the host and absent from a JVM: registers the
// "AndroidKeyStore" security provider, its key store kept by BouncyCastle's PKCS12 one in memory.
package host

import java.security.Provider
import java.security.Security

object DeviceKeyStore {
    /** Registers the provider unless one is there already (on a device, the system's own). */
    @JvmStatic
    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "device key store") {
                init {
                    put("KeyStore.AndroidKeyStore", "org.bouncycastle.jcajce.provider.keystore.pkcs12.PKCS12KeyStoreSpi\$BCPKCS12KeyStore")
                }
            })
        }
    }
}
