// Stand-in for a BouncyCastle internal digest (obfuscated name, not in the served BouncyCastle).
package org.bouncycastle.crypto

interface d {
    fun e(offset: Int, length: Int, input: ByteArray)
    fun a(offset: Int, out: ByteArray): Int
}
