package com.google.android.exoplayer2.extractor.ts

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Moshi builder of the app. The generated XxxJsonAdapter classes are found by Moshi itself; the Kotlin
 * reflection factory, added last, covers the models without one.
 */
class g(val flags: Int) {
    val builder: Moshi.Builder = Moshi.Builder().addLast(KotlinJsonAdapterFactory())

    fun build(): Moshi = builder.build()
}
