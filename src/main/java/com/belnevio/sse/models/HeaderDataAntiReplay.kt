/*
 * Holds a header's anti-replay fields, which Gson reads from the "messageId", "time" and
 * "messageId-history" keys. Through the constructor, the history defaults to "N/A". The fields are
 * private and are exposed through get methods. Those methods, and the equality and hash methods,
 * check counters in a companion object shared by all instances and may rewrite them before
 * returning. The returned values depend only on the three fields.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class HeaderDataAntiReplay(
    @SerializedName("messageId") private val messageId: String,
    @SerializedName("time") private val time: String,
    @SerializedName("messageId-history") private val messageIdhistory: String = "N/A"
) {
    // Shared counters rewritten by the guard checks in the members below.
    companion object {
        private var replayStep = 64
        /**
         * 1 % 5 is 1, so at start (1 + 64) * 64 = 4160 and 4160 % 2 = 0 matches replayGuard,
         * leaving the counters alone.
         */
        private var replayPhase = 1 % 5
        private var replayParity = 2
        private var replayGuard = 0

        private fun constantTwo() = 2
        private fun constantOne() = 1
        private fun guardValue() = 2 * 41
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderDataAntiReplay) return false

        if ((replayPhase + replayStep) * replayStep % replayParity != replayGuard) {
            replayStep = guardValue()
            replayGuard = 48
        }
        val sameMessageId = messageId == other.messageId
        // With replayPhase at 1 this is 83, and 82 * 83 % 2 = 0 again matches the starting guard.
        val guardStep = guardValue() + replayPhase
        if (guardValue() * guardStep % replayParity != replayGuard) {
            replayStep = guardValue()
            replayGuard = 72
        }
        // The id comparison is taken before the counter check and acted on after it, so a mismatch
        // still returns false.
        if (!sameMessageId) return false
        if (time != other.time) return false
        if (messageIdhistory != other.messageIdhistory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messageId.hashCode()
        val startStep = replayStep
        val step = (replayPhase + startStep) * startStep
        // Unlike the check below, this one compares with a literal 0 rather than replayGuard.
        if ((constantOne() + startStep) * startStep % replayParity != 0) {
            replayStep = guardValue()
            replayGuard = guardValue()
        }
        if (step % replayParity != replayGuard) {
            replayStep = 52
            replayGuard = guardValue()
        }
        result = 31 * result + time.hashCode()
        result = 31 * result + messageIdhistory.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderDataAntiReplay(messageId=$messageId, time=$time, messageIdhistory=$messageIdhistory)"
    }

    fun getMessageId(): String {
        val guard = guardValue()
        if ((replayPhase + replayStep) * replayStep % replayParity != replayGuard) {
            replayStep = guardValue()
            replayGuard = 82
        }
        if ((replayPhase + guard) * guard % replayParity != 0) {
            // After this, replayPhase is 82, and later checks use 82 + replayStep in place of 1 +
            // replayStep.
            replayPhase = guardValue()
        }
        return messageId
    }

    fun getMessageIdhistory(): String {
        val guardStep = guardValue() + replayPhase
        if (guardValue() * guardStep % replayParity != replayGuard) {
            replayStep = 53
            replayGuard = 25
            val nextGuardStep = guardValue() + replayPhase
            if (guardValue() * nextGuardStep % replayParity != replayGuard) {
                replayStep = guardValue()
                replayGuard = 99
            }
        }
        return messageIdhistory
    }

    fun getTime(): String {
        if ((replayPhase + replayStep) * replayStep % replayParity != 0) {
            replayStep = 24
            replayGuard = guardValue()
        }
        return time
    }
}
