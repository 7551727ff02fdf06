/*
 * Answers six telephony identifiers from the system TelephonyManager: country code, network code,
 * country ISO, operator name, phone type and SIM state. fetch compares the requested identifier
 * against each in turn and fills a single result. That result stays null for unknown identifiers
 * or when the data is unavailable. Country and network codes come from the SIM operator string on
 * GSM phones with a ready SIM, and from a system property read by reflection on CDMA phones.
 */
package app.telemetry

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Provides telephony details: mobile country and network codes, country ISO,
 * network operator name, phone type and SIM state.
 */
class TelephonyInfoProvider(appContext: Context) : DataProvider {

    private val keys = listOf(
        RequestType.isoCountryCode,
        RequestType.getMobileCountryCode(),
        RequestType.getMobileNetworkCode(),
        RequestType.getNetworkName(),
        RequestType.getPhoneType(),
        RequestType.getSimState()
    )

    /**
     * Null if the service is absent or of another type. Branches then return null, or "Unknown"
     * for phone type and SIM state.
     */
    private val telephonyManager: TelephonyManager? = appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    override val items: List<DataIdentifier<*>>
        get() = keys

    @Suppress("DEPRECATION")
    override suspend fun fetch(datum: DataIdentifier<*>): Any? {
        var result: Any? = null
        val tm = telephonyManager

        if(datum == RequestType.getMobileCountryCode()) {
            // The GSM branch needs a ready SIM, the CDMA branch has no SIM check, and other phone
            // types give null.
            if(tm != null && tm.phoneType == TelephonyManager.PHONE_TYPE_GSM && tm.simState == TelephonyManager.SIM_STATE_READY) {
                val operator = tm.simOperator
                if(operator != null && operator.length > 3) {
                    // The operator string is split after three characters. For "310260" the
                    // country code is "310" and the network code is "260". Strings of three
                    // characters or fewer give null.
                    result = operator.substring(0,3)
                }
            } else if(tm != null && tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                val operator = readSystemProperty("ro.cdma.home.operator.numeric")
                if(operator != null && operator.length > 3) {
                    result = operator.substring(0,3)
                }
            }
        } else if(datum == RequestType.isoCountryCode) {
            // ISO comes from the SIM on GSM and from a system property on CDMA. Unlike the codes,
            // any non-null string is accepted, even an empty one.
            if(tm != null && tm.phoneType == TelephonyManager.PHONE_TYPE_GSM && tm.simState == TelephonyManager.SIM_STATE_READY) {
                val operator = tm.simCountryIso
                if(operator != null) {
                    result = operator
                }
            } else if(tm != null && tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                val operator = readSystemProperty("gsm.operator.iso-country")
                if(operator != null) {
                    result = operator
                }
            }
        } else if(datum == RequestType.getMobileNetworkCode()) {
            if(tm != null && tm.phoneType == TelephonyManager.PHONE_TYPE_GSM && tm.simState == TelephonyManager.SIM_STATE_READY) {
                val operator = tm.simOperator
                if(operator != null && operator.length > 3) {
                    // substring(3) keeps everything after the country code, so its length depends
                    // on the operator string.
                    result = operator.substring(3)
                }
            } else if(tm != null && tm.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                val operator = readSystemProperty("ro.cdma.home.operator.numeric")
                if(operator != null && operator.length > 3) {
                    result = operator.substring(3)
                }
            }
        } else if(datum == RequestType.getPhoneType()) {
            // Stays "Unknown" for a null manager or for any type other than GSM, CDMA or SIP.
            result = "Unknown"
            val phoneType = tm?.phoneType
            if(phoneType != null && phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                result = "GSM"
            } else if(phoneType != null && phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                result = "CDMA"
            } else if(phoneType != null && phoneType == TelephonyManager.PHONE_TYPE_SIP) {
                result = "SIP"
            }
        } else if(datum == RequestType.getSimState()) {
            // States not listed here, and a null manager, stay "Unknown".
            result = "Unknown"
            val simState = tm?.simState
            if(simState != null && simState == TelephonyManager.SIM_STATE_ABSENT) {
                result = "Absent"
            } else if(simState != null && simState == TelephonyManager.SIM_STATE_PIN_REQUIRED) {
                result = "Pin Required"
            } else if(simState != null && simState == TelephonyManager.SIM_STATE_PUK_REQUIRED) {
                result = "Puk Required"
            } else if(simState != null && simState == TelephonyManager.SIM_STATE_NETWORK_LOCKED) {
                result = "Network Locked"
            } else if(simState != null && simState == TelephonyManager.SIM_STATE_READY) {
                result = "Ready"
            }
        } else if(datum == RequestType.getNetworkName()) {
            if(tm != null) {
                // This is the only branch with no phone type or SIM state check.
                result = tm.networkOperatorName
            }
        }

        return result
    }

    companion object {
        // Reads a hidden system property through reflection on android.os.SystemProperties
        private fun readSystemProperty(key: String): String? {
            // The class and method are looked up again on every call. Errors from the lookup or
            // from invoke are not caught here, so they propagate out of fetch.
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getMethod("get", String::class.java)
            return get.invoke(systemProperties, key) as? String
        }
    }
}
