package com.zalvirex.showroom.extensions

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.zalvirex.showroom.MobileApplication
import com.cybevel.pulsar.exposed.Pulsar

/**
 * WARNING: USE ONLY IF KNOW WHAT YOU'RE DOING
 */
fun getPulsar(): Pulsar {
    // Goes through the global application context rather than a caller-supplied one.
    return MobileApplication.context.pulsar
}

/**
 * WARNING: USE ONLY IF KNOW WHAT YOU'RE DOING
 */
fun Context.getPulsar(): Pulsar {
    // Assumes the application context is a MobileApplication. Any other type fails the cast.
    return (applicationContext as MobileApplication).pulsar
}

/**
 * WARNING: USE ONLY IF KNOW WHAT YOU'RE DOING
 */
fun Context.getPulsarFromContext(): Pulsar = getPulsar()

fun Activity.getPulsarFromActivity(): Pulsar = getPulsar()

fun AppCompatActivity.getPulsar(): Pulsar {
    return (applicationContext as MobileApplication).pulsar
}
