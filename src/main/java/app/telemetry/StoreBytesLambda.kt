package app.telemetry

internal suspend fun storeBytes(store: ApiUploader, key: String, payload: ByteArray): Any? {
    // Guard counters are reset whenever the check value disagrees with the second counter
    val seedA = ApiUploader.guardSeedA
    // The check only rewrites guard counters, so the upload result below is unaffected.
    if (androidx.compose.runtime.c.E(seedA, 1, seedA, 2) != ApiUploader.guardSeedB) {
        ApiUploader.guardSeedA = 23
        ApiUploader.guardSeedB = 10
    }
    return store.network.upload(key, payload)
}
