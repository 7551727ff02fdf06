package com.belnevio.auth

import com.google.android.gms.fido.fido2.api.common.ErrorCode
import com.belnevio.InMobileException
import com.belnevio.InMobileException.ErrorType

/**
 * The InMobileFidoClientException class represents an exception that occurs during FIDO client operations
 * and extends the [InMobileException] class.
 *
 *
 * @param message The exception message describing the error. If null, a default message will be used.
 * @param gmsErrorCode Optional error code from the Google Play Services FIDO client.
 */
class InMobileFidoClientException
/**
 * A non-null message is kept as is, but the type still comes from gmsErrorCode, so a custom
 * message with no code gets FIDO_CLIENT_ERROR.
 */
constructor(message: String?, gmsErrorCode: ErrorCode? = null):
    InMobileException(
        message = message ?: FidoErrorMessages.getErrorMessage(gmsErrorCode),
        type = FidoErrorMessages.getErrorType(gmsErrorCode)
    ) {

    /**
     * Error messages for FIDO client exceptions
     */
    private companion object FidoErrorMessages {

        /**
         * Gets the error message for a given FIDO ErrorCode from GMS
         *
         * @param code the FIDO ErrorCode from GMS
         * @return the error message
         */
        private fun getErrorMessage(code: ErrorCode?): String {
            // The constructor calls this and getErrorType separately, so the pair is built twice
            // for one exception.
            return buildErrorDetails(code).first
        }

        /**
         * Gets the error type for a given FIDO ErrorCode from GMS
         *
         * @param code the FIDO ErrorCode from GMS
         * @return the error type
         */
        private fun getErrorType(code: ErrorCode?): ErrorType {
            return buildErrorDetails(code).second
        }

        /**
         * Gets the error message and type for a given FIDO ErrorCode from GMS
         *
         * @param code the FIDO ErrorCode from GMS
         */
        private fun buildErrorDetails(code: ErrorCode?): Pair<String, ErrorType> {
            // There is no else branch, so this expression must list every ErrorCode constant plus
            // null. A constant left out here fails compilation instead of falling through.
            return when (code) {
                // Timeouts and NotAllowedError are both reported as USER_CANCELED, so callers
                // branching on type treat them like a user cancel rather than a client failure.
                ErrorCode.TIMEOUT_ERR -> Pair(
                    "Google's FIDO client encountered an error: TimeoutError" +
                        " - The operation timed out.",
                    ErrorType.USER_CANCELED)

                ErrorCode.NOT_ALLOWED_ERR -> Pair(
                    "Google's FIDO client encountered an error: NotAllowedError" +
                        " - The request is not allowed by the user agent or " +
                        "the platform in the current context, possibly because the user denied permission.",
                    ErrorType.USER_CANCELED)

                // This is the only code mapped to NETWORK_ERROR. Every other code except the two
                // cancel cases maps to FIDO_CLIENT_ERROR.
                ErrorCode.NETWORK_ERR -> Pair(
                    "Google's FIDO client encountered an error: NetworkError" +
                        " - a network error occurred.",
                    ErrorType.NETWORK_ERROR)

                ErrorCode.NOT_SUPPORTED_ERR -> Pair(
                    "Google's FIDO client encountered an error: NotSupportedError" +
                        " - The operation is not supported.",
                    ErrorType.FIDO_CLIENT_ERROR)

                ErrorCode.INVALID_STATE_ERR -> Pair(
                    "Google's FIDO client encountered an error: InvalidStateError" +
                        " - The object is in an invalid state.",
                    ErrorType.FIDO_CLIENT_ERROR)

                ErrorCode.SECURITY_ERR -> Pair(
                    "Google's FIDO client encountered an error: SecurityError" +
                        " - The operation is insecure.",
                    ErrorType.FIDO_CLIENT_ERROR)

                ErrorCode.ABORT_ERR -> Pair(
                    "Google's FIDO client encountered an error: AbortError" +
                        " - The operation was aborted.",
                    ErrorType.FIDO_CLIENT_ERROR)

                ErrorCode.ENCODING_ERR -> Pair(
                    "Google's FIDO client encountered an error: EncodingError" +
                        " - The encoding operation (either encoded or decoding) failed.",
                    ErrorType.FIDO_CLIENT_ERROR)

                ErrorCode.UNKNOWN_ERR -> Pair(
                    "Google's FIDO client encountered an error: UnknownError" +
                        " - The operation failed for an unknown transient reason (e.g. out of memory).",
                    ErrorType.FIDO_CLIENT_ERROR)

                ErrorCode.CONSTRAINT_ERR -> Pair(
                    "Google's FIDO client encountered an error: ConstraintError" +
                        " - A mutation operation in a transaction failed because a constraint was not satisfied.",
                    ErrorType.FIDO_CLIENT_ERROR)

                ErrorCode.DATA_ERR -> Pair(
                    "Google's FIDO client encountered an error: DataError" +
                        " - Provided data is inadequate.",
                    ErrorType.FIDO_CLIENT_ERROR)

                // A missing code and ATTESTATION_NOT_PRIVATE_ERR share the generic message. This
                // is the only branch that reached null, which keeps the default message from ever
                // being empty.
                ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, null ->
                    Pair(
                        "Google's FIDO client returned an unexpected result",
                        ErrorType.FIDO_CLIENT_ERROR)
            }
        }
    }
}
