package app.telemetry

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * The CryptoProvider of API 24 and later: keys live in the Android key store. The store is opened
 * on first use, so building this class never touches it.
 */
class KeyStoreManager : CryptoProvider {

    private val keyStore: KeyStore by lazy { KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) } }

    @Synchronized
    override fun loadKey(alias: String) {
        // An existing alias is kept, so a stored key is never replaced.
        if (keyStore.containsAlias(alias)) return
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).apply {
            init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
        }.generateKey()
    }

    private fun secretKey(alias: String): SecretKey =
        requireNotNull(keyStore.getKey(alias, null) as SecretKey?) { "AES key not found" }

    /** Decrypts with the AES key stored under the alias; input is the IV followed by ciphertext. */
    @Synchronized
    override fun sign(dataString: String, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION_AES)
        cipher.init(Cipher.DECRYPT_MODE, secretKey(dataString), KeyVault.gcmParameterSpec(data.copyOfRange(0, IV_SIZE)))
        return cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE)
    }

    @Synchronized
    override fun encryptWithAlias(alias: String, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION_AES)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(alias))
        return cipher.iv + cipher.doFinal(data)
    }

    private fun privateKey(): PrivateKey {
        if (!keyStore.containsAlias(SDK_RSA_KEYS_ALIAS)) close()
        return requireNotNull(keyStore.getKey(SDK_RSA_KEYS_ALIAS, null) as PrivateKey?) { "RSA key not found" }
    }

    /** Signs with the SDK's RSA private key. */
    @Synchronized
    override fun encrypt(data: ByteArray): ByteArray =
        Signature.getInstance("SHA256withRSA").run {
            initSign(privateKey())
            update(data)
            sign()
        }

    @Synchronized
    override fun decrypt(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION_RSA)
        cipher.init(Cipher.DECRYPT_MODE, privateKey(), OAEP_SPEC)
        return cipher.doFinal(data)
    }

    override fun wrapKey(keyToBeWrapped: ByteArray): AesEncryptionResult {
        val secretKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        val iv = KeyVault.randomIv()
        val cipher = Cipher.getInstance(TRANSFORMATION_AES)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, KeyVault.gcmParameterSpec(iv))
        return AesEncryptionResult(secretKey, iv, cipher.doFinal(keyToBeWrapped))
    }

    override fun decryptWithIv(secretKeySpec: SecretKeySpec, iv: ByteArray, data: ByteArray): ByteArray =
        try {
            Cipher.getInstance(TRANSFORMATION_AES).run {
                init(Cipher.DECRYPT_MODE, secretKeySpec, KeyVault.gcmParameterSpec(iv))
                doFinal(data)
            }
        } catch (e: Exception) {
            com.bumptech.glide.d.L(e)
            ByteArray(0)
        }

    override fun verifyDigest(data: ByteArray, signature: ByteArray, certificate: ByteArray): Boolean =
        Signature.getInstance("SHA256withRSA").run {
            initVerify(KeyVault.publicKeyFromBytes(data))
            update(signature)
            verify(certificate)
        }

    override fun verifySignature(data: ByteArray, signature: ByteArray, certificate: ByteArray): Boolean =
        Signature.getInstance("SHA256withRSA/PSS", org.bouncycastle.jce.provider.BouncyCastleProvider()).run {
            initVerify(KeyVault.publicKeyFromBytes(data))
            update(signature)
            verify(certificate)
        }

    /** Encrypts data for the holder of the given public key (RSA OAEP). */
    override fun computeMac(data: ByteArray, key: ByteArray): ByteArray {
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(data))
        val cipher = Cipher.getInstance(TRANSFORMATION_RSA)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, OAEP_SPEC)
        return cipher.doFinal(key)
    }

    @Synchronized
    override fun reset() {
        if (keyStore.containsAlias(SDK_RSA_KEYS_ALIAS)) keyStore.deleteEntry(SDK_RSA_KEYS_ALIAS)
    }

    @Synchronized
    override fun deleteKey(keyName: String) {
        try {
            keyStore.deleteEntry(keyName)
        } catch (e: Exception) {
            com.bumptech.glide.d.L(e)
        }
    }

    /** Makes the SDK's RSA key pair when the store has none. */
    @Synchronized
    override fun close() {
        if (keyStore.containsAlias(SDK_RSA_KEYS_ALIAS)) return
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE).apply {
            initialize(
                KeyGenParameterSpec.Builder(
                    SDK_RSA_KEYS_ALIAS,
                    KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_DECRYPT
                )
                    .setKeySize(2048)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA1)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .build()
            )
        }.generateKeyPair()
    }

    override fun getPublicKey2(): PublicKey =
        requireNotNull(keyStore.getCertificate(SDK_RSA_KEYS_ALIAS)) { "RSA key not found" }.publicKey

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val SDK_RSA_KEYS_ALIAS = "SDK_RSA_KEYS"
        private const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
        private const val TRANSFORMATION_RSA = "RSA/ECB/OAEPPadding"
        private const val IV_SIZE = 12
        private val OAEP_SPEC = OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
    }
}
