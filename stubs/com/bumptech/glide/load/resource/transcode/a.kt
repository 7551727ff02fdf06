// Stand-in for Glide's internal transcoder (obfuscated name, not in the served Glide).
package com.bumptech.glide.load.resource.transcode

interface a<Z, R> {
    fun m(resource: com.bumptech.glide.load.engine.I<Z>, options: com.bumptech.glide.load.i): com.bumptech.glide.load.engine.I<R>
}
