// Stand-in for Glide's internal options (obfuscated name, not in the served Glide).
package com.bumptech.glide.load

open class i
