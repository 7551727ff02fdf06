// Stand-in for the Batch push SDK (not served): edits the user data kept by Batch.User.
package com.batch.android

class BatchUserDataEditor internal constructor() {
    private val changes = LinkedHashMap<String, Any?>()
    private var identifier: String? = null
    private var identifierSet = false

    fun setLanguage(language: String?) = apply { changes["\$language"] = language }
    fun setRegion(region: String?) = apply { changes["\$region"] = region }
    fun setAttributionIdentifier(id: String?) = apply { changes["\$attribution_id"] = id }
    fun setIdentifier(id: String?) = apply { identifier = id; identifierSet = true }
    fun setAttribute(key: String, value: Long) = apply { changes[key] = value }
    fun setAttribute(key: String, value: Double) = apply { changes[key] = value }
    fun setAttribute(key: String, value: Boolean) = apply { changes[key] = value }
    fun setAttribute(key: String, value: String) = apply { changes[key] = value }

    fun save() {
        Batch.User.attributes.putAll(changes)
        if (identifierSet) Batch.User.identifier = identifier
    }
}
