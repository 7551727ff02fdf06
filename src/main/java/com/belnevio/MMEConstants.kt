package com.belnevio

object MMEConstants {
    /** Data the user agreed (true) or declined (false) to disclose. */
    enum class DISCLOSURES {
        PHONE_STATE,
        LOCATION
    }

    /** Business events scored by the risk model. */
    enum class MLEventType {
        LOGIN,
        LISTING_UPDATE,
        LISTING_CREATE,
        VERIFICATION,
        TRANSFER,
        CHARGEBACK,
        WITHDRAWAL,
        GIFT_CARD_BALANCE,
        ACCOUNT_CREATE,
        ACCOUNT_UPDATE,
        USERNAME_FORGOT,
        PASSWORD_FORGOT,
        PASSWORD_UPDATE,
        LOGOUT,
        PAYMENT
    }

    /** Signature lists a list request may ask for. */
    enum class ListRequest {
        LOG_CONFIG,
        ROOT_SIG,
        MW_SIG,
        MODEL
    }

    /** Signature lists that can be updated by delta from a known version. */
    enum class DeltaListRequest {
        MW_SIG
    }
}
