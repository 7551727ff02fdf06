package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar
import com.cybevel.pulsar.exposed.models.Manager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

/**
 * Reads the trackers and tags from the app's asset [fileName]; a missing or unreadable file
 * gives null, and Pulsar then runs with no trackers.
 */
internal class ManagerInitializer(private val pulsar: Pulsar, private val fileName: String) : () -> Manager? {
    override fun invoke(): Manager? = try {
        val json = pulsar.application.assets.open(fileName).bufferedReader().use { it.readText() }
        Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(Manager::class.java).fromJson(json)
    } catch (e: IOException) {
        android.util.Log.e("Pulsar", "Cannot read '$fileName'", e)
        null
    }
}
