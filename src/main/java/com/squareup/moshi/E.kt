package com.squareup.moshi

import com.google.android.exoplayer2.extractor.ts.g
import java.lang.reflect.Type

/** The app's Moshi instance, built from its builder g. */
class E(builder: g) {
    val moshi: Moshi = builder.build()

    fun <T> a(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

    fun <T> c(type: Type, annotations: Set<Annotation>, fieldName: String?): JsonAdapter<T> =
        moshi.adapter(type, annotations, fieldName)
}
