package com.belnevio

/** A condition checked before a white-box item is read or written; a failed check refuses the call. */
enum class WhiteboxPolicy {
    GPS,
    WIFI,
    ROOT,
    ROOT_HIDDEN,
    ROOTCLOAK,
    MALWARE
}
