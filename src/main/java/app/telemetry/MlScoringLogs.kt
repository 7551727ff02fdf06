/*
 * Builds a fixed machine-learning scoring log for one event type and maps event types to the lower
 * camel-case names stored in it. createScoringLog always produces three MLScoringResults that
 * share one timestamp and the event name from eventTypeName. The first result has a null message.
 * The second and third carry failure messages.
 */
package app.telemetry

import com.belnevio.InMobileFailedException
import com.belnevio.MLScoring
import com.belnevio.MLScoringLog
import com.belnevio.MLScoringResults
import com.belnevio.MMEConstants
import com.belnevio.MMEUtilities

object MlScoringLogs {
    fun createScoringLog(mlEventType: MMEConstants.MLEventType): MLScoringLog {
        try {
            // The time is read once, so all three results report the same generated time.
            val timeGenerated = MMEUtilities.getFormattedDateTime(System.currentTimeMillis())
            val eventType = MlScoringLogs.eventTypeName(mlEventType)
            // The list order fixes the sequence values 1, 2 and 3 that go with 50, 125 and 150.
            return MLScoringLog(
                "type",
                MLScoring(
                    listOf(
                        MLScoringResults(
                            timeGenerated,
                            "prediction_value",
                            50,
                            1,
                            "1.0",
                            eventType,
                            null
                        ),
                        MLScoringResults(
                            timeGenerated,
                            "prediction_value",
                            125,
                            2,
                            "model_version",
                            eventType,
                            "Failed to get model"
                        ),
                        MLScoringResults(
                            timeGenerated,
                            "prediction_value",
                            150,
                            3,
                            "model_version",
                            eventType,
                            "Unable to execute model, out of memory."
                        )
                    )
                )
            )
        } catch (e: Exception) {
            // Any exception raised while building the log, including one from eventTypeName, is
            // replaced by this fixed code and message, and the original cause is not attached.
            throw InMobileFailedException(
                "MISSING_LOCAL_MODEL_SIGNATURES",
                "Local model signature file(s) are corrupt"
            )
        }
    }

    fun eventTypeName(value: MMEConstants.MLEventType): String {
        // The name is the constant written in lower camel case, for example GIFT_CARD_BALANCE
        // becomes "giftCardBalance" and LOGIN becomes "login".
        val eventType: String = when (value) {
            MMEConstants.MLEventType.LOGIN ->
                "login"

            MMEConstants.MLEventType.LISTING_UPDATE ->
                "listingUpdate"

            MMEConstants.MLEventType.LISTING_CREATE ->
                "listingCreate"

            MMEConstants.MLEventType.VERIFICATION ->
                "verification"

            MMEConstants.MLEventType.TRANSFER ->
                "transfer"

            MMEConstants.MLEventType.CHARGEBACK ->
                "chargeback"

            MMEConstants.MLEventType.WITHDRAWAL ->
                "withdrawal"

            MMEConstants.MLEventType.GIFT_CARD_BALANCE ->
                "giftCardBalance"

            MMEConstants.MLEventType.ACCOUNT_CREATE ->
                "accountCreate"

            MMEConstants.MLEventType.ACCOUNT_UPDATE ->
                "accountUpdate"

            MMEConstants.MLEventType.USERNAME_FORGOT ->
                "usernameForgot"

            MMEConstants.MLEventType.PASSWORD_FORGOT ->
                "passwordForgot"

            MMEConstants.MLEventType.PASSWORD_UPDATE ->
                "passwordUpdate"

            MMEConstants.MLEventType.LOGOUT ->
                "logout"

            MMEConstants.MLEventType.PAYMENT ->
                "payment"

            else -> {
                // A constant not listed above throws here, and createScoringLog then turns that
                // into its InMobileFailedException.
                throw NoWhenBranchMatchedException()
            }
        }
        return eventType
    }
}
