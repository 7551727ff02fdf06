// Stand-in for a Firebase encoders internal field config (obfuscated name, not in the served encoders-proto).
package com.google.firebase.encoders.proto

class a(val tag: Int, val intEncoding: Protobuf.IntEncoding)
