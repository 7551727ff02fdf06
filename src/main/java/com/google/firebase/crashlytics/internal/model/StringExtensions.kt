package com.google.firebase.crashlytics.internal.model

import android.content.Context
import android.text.Spanned
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.vortex.exposed.VXTransaction
import com.zalvirex.showroom.viewmodels.ProductViewModel
import org.jdeferred.DoneCallback

fun String?.toSpanned(): Spanned = m0.d(this)

fun String?.toDisplayText(): String = m0.q(this)

/** The colour this text names, or null. */
fun String?.s(): Int? = m0.s(this)

/** Whether the text starts with one of the prefixes. */
fun String?.p(vararg prefixes: String): Boolean {
    val text = this ?: return false
    return prefixes.any { text.startsWith(it) }
}

fun Context?.toVortexTarget(): DoneCallback<VXTransaction> = m0.z(this)

fun ProductViewModel.produceToPulsar(context: Context, position: Int? = null): PulsarProduct =
    m0.u(this, context, position = position)
