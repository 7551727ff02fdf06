// Stand-in for a BouncyCastle internal extendable digest (obfuscated name, not in the served BouncyCastle).
package org.bouncycastle.crypto.digests

interface n : org.bouncycastle.crypto.e {
    fun l(offset: Int, length: Int, out: ByteArray): Int
}
