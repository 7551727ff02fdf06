/*
 * Declares the operations a cryptography backend offers: loading and deleting keys by alias or
 * name, signing, encrypting and decrypting byte arrays (optionally by alias or with a given key
 * and IV), wrapping a key into an AesEncryptionResult, verifying data against a signature and
 * certificate, computing a MAC, and resetting or closing.
 */
package app.telemetry;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.spec.SecretKeySpec;

/**
 * Custom interface for classes that provide cryptography services
 */

public interface CryptoProvider {
    void loadKey(final String alias);

    byte[] sign(final String dataString, final byte[] data);

    byte[] encrypt(final byte[] data);

    byte[] decrypt(final byte[] data);

    byte[] encryptWithAlias(String alias, final byte[] data);

    AesEncryptionResult wrapKey(byte[] keyToBeWrapped);

    byte[] decryptWithIv(final SecretKeySpec secretKeySpec, final byte[] iv, final byte[] data);

    /**
     * Both verify methods declare the key, algorithm, signature and key-spec failures as checked
     * exceptions that callers must catch or pass on.
     */
    boolean verifyDigest(final byte[] data, final byte[] signature, final byte[] certificate)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException,
            InvalidKeySpecException;

    boolean verifySignature(final byte[] data, final byte[] signature, final byte[] certificate)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException,
            InvalidKeySpecException;

    byte[] computeMac(byte[] data, byte[] key);

    void reset();

    void deleteKey(final String keyName);

    void close();

    PublicKey getPublicKey2();
}
