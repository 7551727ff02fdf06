package com.belnevio

/**
 * Base of every SDK failure: a code or message, optional details, the kind of failure and the code
 * of the SDK method that reported it.
 */
open class InMobileException @JvmOverloads constructor(
    message: String?,
    val details: String? = null,
    val type: ErrorType = ErrorType.INMOBILE_ERROR
) : Exception(message) {

    private var code: String? = null

    fun setMethodCode(methodCode: String) {
        code = methodCode
    }

    fun getMethodCode(): String? = code

    override fun toString(): String = "${javaClass.simpleName}(${code ?: ""}): $message${details?.let { ": $it" } ?: ""}"

    enum class ErrorType {
        INMOBILE_ERROR,
        FIDO_CLIENT_ERROR,
        NETWORK_ERROR,
        USER_CANCELED
    }
}
