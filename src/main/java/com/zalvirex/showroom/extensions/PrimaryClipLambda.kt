package com.zalvirex.showroom.extensions

// No-op callback used by primaryClip
internal val primaryClipLambda: () -> Unit = {}
