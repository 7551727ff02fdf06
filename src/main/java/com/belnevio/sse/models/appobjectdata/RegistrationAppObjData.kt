/*
 * Holds the registration payload that Gson reads and writes, with each property mapped to a fixed
 * JSON key by @SerializedName and exposed through IAppObjectData. Most fields are nullable or have
 * defaults, but publicSigningKey, publicEncryptionKey and sdkVersion must be supplied by the
 * caller. A data class compares array properties by reference in its generated equals, hashCode
 * and toString. All three are therefore overridden so the pid array is compared, hashed and
 * printed by its elements.
 */
package com.belnevio.sse.models.appobjectdata

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IAppObjectData
import com.belnevio.sse.models.NameValuePair

/**
 * Data structure for Registration AppObject data
 */
data class RegistrationAppObjData(
    @SerializedName("type")
    override var type: String? = "registration",
    @SerializedName("publicSigningKey")
    var publicSigningKey: String,
    @SerializedName("publicEncryptionKey")
    var publicEncryptionKey: String,
    @SerializedName("accountGUID")
    var accountGUID: String? = null,
    @SerializedName("status")
    var status: String? = "new",
    @SerializedName("broadcastSupported")
    var broadcastSupported: Boolean? = false,
    @SerializedName("supportsRegResponse")
    var supportsRegResponse: Boolean? = false,
    @SerializedName("sdkVersion")
    var sdkVersion: String,
    @SerializedName("wifiMacAddress")
    var wifiMacAddress: String? = "02:00:00:00:00:00",
    @SerializedName("ia_id_3")
    var iaId3: String? = null,
    @SerializedName("platform")
    var platform: String = "Android",
    @SerializedName("requireSiglist")
    var requireSiglist: Boolean? = false,
    @SerializedName("pid")
    var pid: Array<NameValuePair>? = null
) : IAppObjectData {
    /**
     * Checks each property in declaration order and returns false at the first mismatch. Nullable
     * properties count as equal when both are null. Because the class is open to mutation through
     * var, two instances equal now can differ after a later assignment.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegistrationAppObjData) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.publicSigningKey != other.publicSigningKey) {
            return false
        }
        if (this.publicEncryptionKey != other.publicEncryptionKey) {
            return false
        }
        if (this.accountGUID != other.accountGUID) {
            return false
        }
        if (this.status != other.status) {
            return false
        }
        if (this.broadcastSupported != other.broadcastSupported) {
            return false
        }
        if (this.supportsRegResponse != other.supportsRegResponse) {
            return false
        }
        if (this.sdkVersion != other.sdkVersion) {
            return false
        }
        if (this.wifiMacAddress != other.wifiMacAddress) {
            return false
        }
        if (this.iaId3 != other.iaId3) {
            return false
        }
        if (this.platform != other.platform) {
            return false
        }
        if (this.requireSiglist != other.requireSiglist) {
            return false
        }
        // contentEquals treats two null arrays as equal and a null against a non-null array as
        // unequal. Otherwise it compares element by element using NameValuePair's own equals, so
        // equal elements in a different order do not match.
        if (!this.pid.contentEquals(other.pid)) {
            return false
        }
        return true
    }

    /**
     * Prints every property, including both key strings. pid goes through contentToString, so its
     * elements appear in place of an array identity, and a null pid prints as "null".
     */
    override fun toString(): String {
        val type = type
        val publicSigningKey = publicSigningKey
        val publicEncryptionKey = publicEncryptionKey
        val accountGUID = accountGUID
        val status = status
        val broadcastSupported = broadcastSupported
        val supportsRegResponse = supportsRegResponse
        val sdkVersion = sdkVersion
        val wifiMacAddress = wifiMacAddress
        val iaId3 = iaId3
        val platform = platform
        val requireSiglist = requireSiglist
        val pid = pid.contentToString()
        return "RegistrationAppObjData(type=$type, publicSigningKey=$publicSigningKey, publicEncryptionKey=$publicEncryptionKey, accountGUID=$accountGUID, status=$status, broadcastSupported=$broadcastSupported, supportsRegResponse=$supportsRegResponse, sdkVersion=$sdkVersion, wifiMacAddress=$wifiMacAddress, iaId3=$iaId3, platform=$platform, requireSiglist=$requireSiglist, pid=$pid)"
    }

    /**
     * Folds each property into the result as 31 * result + hash, letting Int overflow wrap around,
     * with null contributing 0. For example, a null type starts the result at 0, and a
     * publicSigningKey of "a" then gives 31 * 0 + 97 = 97. pid uses contentHashCode so that
     * instances equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + publicSigningKey.hashCode()
        result = 31 * result + publicEncryptionKey.hashCode()
        result = 31 * result + (accountGUID?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (broadcastSupported?.hashCode() ?: 0)
        result = 31 * result + (supportsRegResponse?.hashCode() ?: 0)
        result = 31 * result + sdkVersion.hashCode()
        result = 31 * result + (wifiMacAddress?.hashCode() ?: 0)
        result = 31 * result + (iaId3?.hashCode() ?: 0)
        result = 31 * result + platform.hashCode()
        result = 31 * result + (requireSiglist?.hashCode() ?: 0)
        result = 31 * result + (pid?.contentHashCode() ?: 0)
        return result
    }
}
