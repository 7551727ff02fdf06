package app.telemetry

internal suspend fun loadString(store: ApiUploader, name: String): String {
    // Guard counters are rewritten while the second counter is non-zero
    val seedB = ApiUploader.guardSeedB
    // Both checks read the same copied value, so the inner branch always runs, leaving counters at
    // 62 and 83.
    if (seedB != 0) {
        ApiUploader.guardSeedA = 87
        if (seedB != 0) {
            ApiUploader.guardSeedA = 62
            ApiUploader.guardSeedB = 33
        }
        ApiUploader.guardSeedB = 83
    }
    return String(store.api.fetchEncodedPayload(name))
}
