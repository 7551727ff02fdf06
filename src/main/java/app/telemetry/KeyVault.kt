package app.telemetry

import android.content.Context
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.KeyPairGenerator
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.MGF1ParameterSpec
import java.security.spec.RSAKeyGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

class KeyVault(private val context: Context) : CryptoProvider {

    private val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
        val file = File("${context.filesDir.path}/keystore.jks")

        if (!file.exists()) {
            load(null)
        } else {
            file.inputStream().use { load(it, null) }
        }
    }


    @Synchronized
    fun encryptGcm(secretKey: SecretKey, data: ByteArray): ByteArray {
        val iv = randomIv()
        val cipher = Cipher.getInstance(TRANSFORMATION_AES)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec(iv))
        // Output layout is the 12-byte IV, then the ciphertext, then the 16-byte tag. For example,
        // 100 bytes of data becomes 12 + 100 + 16 = 128 bytes.
        val encryptedData = ByteArray(iv.size + cipher.getOutputSize(data.size))
        System.arraycopy(iv, 0, encryptedData, 0, iv.size)
        cipher.doFinal(data, 0, data.size, encryptedData, iv.size)
        return encryptedData
    }

    @Synchronized
    fun decryptGcm(key: SecretKey, data: ByteArray): ByteArray {
        // Expects the layout written by encryptGcm. Input shorter than 12 bytes throws here, and a
        // tag mismatch makes doFinal throw.
        val iv = ByteArray(IV_SIZE_BYTES)
        System.arraycopy(data, 0, iv, 0, IV_SIZE_BYTES)

        return Cipher.getInstance(TRANSFORMATION_AES).run {
            init(Cipher.DECRYPT_MODE, key, gcmParameterSpec(iv))
            doFinal(data, IV_SIZE_BYTES, data.size - IV_SIZE_BYTES)
        }
    }

    override fun getPublicKey2(): PublicKey {
        val certificate: Certificate =
            requireNotNull(keyStore.getCertificate(SDK_RSA_KEYS_ALIAS)) { "RSA key not found" }
        return certificate.publicKey
    }

    fun getPrivateKey(): PrivateKey {
        val key = requireNotNull(keyStore.getKey(SDK_RSA_KEYS_ALIAS, null)) { "RSA key not found" }
        return key as PrivateKey
    }

    @Synchronized
    override fun decrypt(data: ByteArray): ByteArray {
        val privateKey = getPrivateKey()
        val cipher = Cipher.getInstance(TRANSFORMATION_RSA)
        // Uses OAEP with SHA-1 and MGF1 with SHA-1, which must match computeMac. With a 2048-bit
        // key the largest plaintext is 256 - 2*20 - 2 = 214 bytes.
        val algorithmParameterSpec = OAEPParameterSpec(
            MGF1ParameterSpec.SHA1.digestAlgorithm,
            "MGF1",
            MGF1ParameterSpec.SHA1,
            PSource.PSpecified.DEFAULT
        )
        cipher.init(Cipher.DECRYPT_MODE, privateKey, algorithmParameterSpec)
        return cipher.doFinal(data)
    }

    /**
     * Decrypts with the AES key stored under keyAlias. Input must be an IV followed by ciphertext,
     * as encryptWithAlias produces.
     */
    @Synchronized
    override fun sign(keyAlias: String, data: ByteArray): ByteArray {
        val certificate = keyStore.getCertificate(keyAlias)
        val aesKey = aesKeyFromCertificate(certificate)
        return decryptGcm(aesKey, data)
    }


    /**
     * Produces an RSA-PSS signature over SHA-256 with the RSA private key, and verifySignature
     * checks it. verifyDigest uses PKCS#1 v1.5 and does not accept this format.
     */
    @Synchronized
    override fun encrypt(data: ByteArray): ByteArray {
        val privateKey = getPrivateKey()
        val signature = Signature.getInstance(SIGNATURE_SHA256_WITH_RSA, BouncyCastleProvider())
        signature.initSign(privateKey)
        signature.update(data)
        return signature.sign()
    }

    @Synchronized
    override fun loadKey(keyAlias: String) {
        // An existing alias returns early, so a stored key is never replaced.
        if (keyStore.containsAlias(keyAlias)) return

        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(AES_KEY_SIZE)
        val secretKey = keyGenerator.generateKey()

        storeAesKeyAsCertificate(keyAlias, secretKey)
    }

    @Synchronized
    fun aesKeyFromCertificate(certificate: Certificate): SecretKeySpec {
        val base64 = base64String(certificate)
        // Splits on the "XXX" markers that surround the key text in certHeader and certFooter.
        // Element 1 is the key text.
        val pemLines = base64.split(Regex("XXX")).dropLastWhile { it.isEmpty() }.toTypedArray()

        val aesKeyBase64 =
            pemLines[1].replace("\n", "") // the AES key is the second element encoded

        val cleanedBase64 = com.bumptech.glide.c.b0(aesKeyBase64)

        val secretKey = cleanedBase64.copyOf(AES_KEY_SIZE / 8)

        return SecretKeySpec(secretKey, "AES")
    }

    @Synchronized
    fun storeAesKeyAsCertificate(alias: String, key: SecretKey) {
        val encoded = key.encoded
        // Pads the 32-byte key with 28 zero bytes to 60 bytes. That is a multiple of 3, so the
        // unpadded Base64 is exactly 80 characters.
        val step02 = encoded + ByteArray(28)
        val base64NoWrap = Base64.encode(step02, Base64.NO_PADDING or Base64.NO_WRAP)


        val certPem = ByteArrayOutputStream().apply {
            write(certHeader)
            write(base64NoWrap)
            write(certFooter)
        }.toByteArray()


        val certificate =
            CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(certPem))

        // The entry is written to the file here. close() also writes the file when it creates the
        // RSA entry.
        keyStore.setCertificateEntry(alias, certificate)
        saveKeyStore(context, keyStore)
    }

    @Synchronized
    override fun deleteKey(keyAlias: String) {
        // Exceptions are caught, so a failed delete does not reach the caller.
        try {
            keyStore.deleteEntry(keyAlias)
        } catch (e: Exception) {
            com.bumptech.glide.d.L(e)
        }
    }

    @Synchronized
    override fun decryptWithIv(secretKey: SecretKeySpec, iv: ByteArray, data: ByteArray): ByteArray {
        // Failures are reported and yield an empty result
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION_AES)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec(iv))
            cipher.doFinal(data)
        } catch (e: Exception) {
            com.bumptech.glide.d.L(e)
            ByteArray(0)
        }
    }

    @Synchronized
    override fun wrapKey(data: ByteArray): AesEncryptionResult {
        val cipher = Cipher.getInstance(TRANSFORMATION_AES)
        val iv = randomIv()
        val random = SecureRandom()
        val keyGen = KeyGenerator.getInstance("AES")
        keyGen.init(AES_KEY_SIZE, random)
        val secretKey = keyGen.generateKey()
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec(iv))
        val encryptedBytes = ByteArray(cipher.getOutputSize(data.size))
        cipher.doFinal(data, 0, data.size, encryptedBytes)
        return AesEncryptionResult(secretKey, iv, encryptedBytes)
    }

    /**
     * Removes the entry from memory only. The next close() then generates a new pair.
     */
    override fun reset() {
        if (keyStore.containsAlias(SDK_RSA_KEYS_ALIAS)) {
            keyStore.deleteEntry(SDK_RSA_KEYS_ALIAS)
        }
    }

    @Synchronized
    override fun computeMac(publicKeyBytes: ByteArray, data: ByteArray): ByteArray {
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)

        val cipher = Cipher.getInstance(TRANSFORMATION_RSA)
        val algorithmParameterSpec = OAEPParameterSpec(
            MGF1ParameterSpec.SHA1.digestAlgorithm,
            "MGF1",
            MGF1ParameterSpec.SHA1,
            PSource.PSpecified.DEFAULT
        )
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, algorithmParameterSpec)

        return cipher.doFinal(data)
    }

    private fun base64String(certificate: Certificate): String =
        Base64.encodeToString(certificate.encoded, Base64.DEFAULT)

    @Synchronized
    override fun close() {
        if (!keyStore.containsAlias(SDK_RSA_KEYS_ALIAS)) {
            KeyPairGenerator.getInstance("RSA").apply {
                initialize(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
            }.genKeyPair().run {
                // The validity period starts 26 hours in the past and lasts 100 years, so a device
                // clock that is up to 26 hours behind still accepts the certificate.
                val startDate = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -26) }
                val endDate = Calendar.getInstance().apply { add(Calendar.YEAR, 100) }
                val contentSigner =
                    JcaContentSignerBuilder("SHA256WithRSAEncryption").build(private)
                val certBuilder = JcaX509v3CertificateBuilder(
                    X500Name("CN=Subject"),
                    BigInteger.ONE,
                    startDate.time,
                    endDate.time,
                    X500Name("CN=CA"),
                    public
                )
                val certificate: X509Certificate =
                    JcaX509CertificateConverter().getCertificate(certBuilder.build(contentSigner))
                // The private key is stored with a null password, which getPrivateKey relies on.
                keyStore.setKeyEntry(SDK_RSA_KEYS_ALIAS, private, null, arrayOf(certificate))
                saveKeyStore(context, keyStore)
            }
        }
        getPrivateKey() // Test access key
        getPublicKey2()
    }

    @Synchronized
    override fun verifySignature(
        publicKeyBytes: ByteArray,
        data: ByteArray,
        signatureBytes: ByteArray,
    ): Boolean {
        val signature = Signature.getInstance(SIGNATURE_SHA256_WITH_RSA, BouncyCastleProvider())
        signature.initVerify(publicKeyFromBytes(publicKeyBytes))
        signature.update(data)
        return signature.verify(signatureBytes)
    }

    @Synchronized
    override fun verifyDigest(
        publicKeyBytes: ByteArray,
        data: ByteArray,
        signatureBytes: ByteArray,
    ): Boolean {
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)

        val signature = Signature.getInstance("SHA256withRSA")
        signature.initVerify(publicKey)
        signature.update(data)
        return signature.verify(signatureBytes)
    }

    @Synchronized
    override fun encryptWithAlias(keyAlias: String, data: ByteArray): ByteArray {
        val certificate = keyStore.getCertificate(keyAlias)
        val aesKey = aesKeyFromCertificate(certificate)
        return encryptGcm(aesKey, data)
    }

    companion object {
        /**
         * A new random 12-byte IV is made on each call. Reusing an IV with the same GCM key would
         * break confidentiality.
         */
        fun randomIv(): ByteArray = ByteArray(IV_SIZE_BYTES).apply { SecureRandom().nextBytes(this) }

        fun saveKeyStore(context: Context, keyStore: KeyStore) {
            FileOutputStream("${context.filesDir.path}/keystore.jks").use { stream ->
                keyStore.store(stream, null)
            }
        }

        fun publicKeyFromBytes(publicKeyBytes: ByteArray): PublicKey {
            val keySpec = X509EncodedKeySpec(publicKeyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(keySpec)
        }

        /**
         * A 128-bit tag adds 16 bytes to every ciphertext.
         */
        fun gcmParameterSpec(iv: ByteArray): GCMParameterSpec {
            return GCMParameterSpec(GCM_AUTH_TAG_LEN, iv, 0, iv.size)
        }

        private const val SDK_RSA_KEYS_ALIAS = "SDK_RSA_KEYS"
        private const val TRANSFORMATION_RSA = "RSA/NONE/OAEPPadding"
        private const val SIGNATURE_SHA256_WITH_RSA = "SHA256WithRSA/PSS"
        private const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
        private const val IV_SIZE_BYTES = 12
        private const val AES_KEY_SIZE = 256
        private const val GCM_AUTH_TAG_LEN = 128

        private val certHeader =
            """
            -----BEGIN CERTIFICATE-----
            MIICkjCCAfugAwIBAgIBADANBgkqhkiG9w0BAQIFADA7MQswCQYDVQQGEwJVUzEN
            MAsGA1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2Y2UwHhcN
            MTExMTE4MTExNDA0WhcNMzIxMDI4MTExNDA0WjA7MQswCQYDVQQGEwJVUzENMAsG
            A1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2Y2UwgZ8wDQYJ
            KoZIhvcNAQEBBQADgY0AMIGJAoGBAPGyB9tugUGgxtdeqe0qJEwf9x1Gy4BOi1yR
            wzDZY4H5LquvIfQ2V3J9X1MQENVsFvkvp65ZcFcy+ObOucXUUPFcd/iw2DVb5QXA
            ffyeVqWD56GPi8Qe37wrJO3L6fBhN9oxp/BbdRLgjU81zx8qLEyPODhPMxV4OkcA
            SDwZTSxxAgMBAAGjgaUwgaIwHQYDVR0OBBYEFLOAtr/YrYj9H04EDLA0fd14jisF
            MGMGA1UdIwRcMFqAFLOAtr/YrYj9H04EDLA0fd14jisFoT+kPTA7MQswCQYDVQQG
            EwJVUzENMAsGA1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2
            Y2WCAQAwDwYDVR0TAQH/BAUwAwEB/zALBgNVHQ8EBAMCAQYwDQYJKoZIhvcNAQEC
            BQADgYEAr8ExpXu/FTIRiMzPm0ubqwME4lniilwQUiEOD/4BQADgYEAr8ExpXu/F
            TIRiMzPmubZZZZZZZZZZZZZZXXX

            """.trimIndent().toByteArray(Charset.forName("UTF-8"))

        private val certFooter =
            "\nXXXRGvtM=\n-----END CERTIFICATE-----".toByteArray(Charset.forName("UTF-8"))
    }


}
