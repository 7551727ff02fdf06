// Stand-in for a BouncyCastle internal extendable digest (obfuscated name, not in the served BouncyCastle).
package org.bouncycastle.crypto

interface e : d
