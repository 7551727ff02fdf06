/*
 * Builds and sends one registration request. Device identifiers come from the data manager, and a
 * client public key is produced concurrently in the caller's scope. Both go into a registration
 * application object. Optional token, custom-event and enrollment objects join it in one list,
 * which is passed to sendRequestDefaults. That call's result is returned.
 */
package app.telemetry

import androidx.compose.runtime.c
import com.belnevio.MMEUtilities
import com.belnevio.sse.models.NameValuePair
import com.belnevio.sse.models.appobjectdata.CustomLogAppObjData
import com.belnevio.sse.models.appobjectdata.InAuthenticateAppObjData
import com.belnevio.sse.models.appobjectdata.RegistrationAppObjData
import com.belnevio.sse.models.appobjects.AFATokenApplicationObject
import com.belnevio.sse.models.appobjects.ApplicationObject
import com.belnevio.sse.models.appobjects.CustomApplicationObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.chromium.support_lib_boundary.util.b
import java.security.PublicKey

internal class RegistrationRequestLambda(
    private val config: OpaqueObjectCore,
    private val customEvents: Map<String, String>?,
    private val deviceToken: String?
) {

    suspend operator fun invoke(scope: CoroutineScope): Any {
        val extraApps = mutableListOf<ApplicationObject>()

        val dm = config.getDataManager()
        val ids = dm.fetchAll(
            listOf(
                AdIdentifiers.afaToken,
                AdIdentifiers.androidId,
                AdIdentifiers.advertisingId,
                AdIdentifiers.drmId,
                AdIdentifiers.gsfId,
                AdIdentifiers.resilientId
            )
        )

        // The client key is computed concurrently and awaited below.
        val clientPubKey = scope.async { RegistrationStarter(config)() }
        // The session is read while the key job may still be running. Its id goes into the
        // request.
        val session = config.getSessionStore().current()

        // Guard counter updates; they do not affect the result.
        val guardF = SessionInfo.guardF
        if (c.E(guardF, SessionInfo.guardG, guardF, 2) != 0) {
            SessionInfo.guardF = 83
            SessionInfo.guardG = 13
        }
        val guardF2 = SessionInfo.guardF
        if (c.E(guardF2, SessionInfo.guardG, guardF2, 2) != 0) {
            SessionInfo.guardF = 60
            SessionInfo.guardG = 60
        }
        val sessionId = session.sessionId

        // Suspends until the key job ends. A failure in that job, or a result that is not a
        // PublicKey, throws here before anything is sent.
        val clientKey = b.w((clientPubKey.await() as PublicKey).encoded)

        val regRequest = ApplicationObject(
            applicationObjectId = "registration_request",
            applicationObjectData = RegistrationAppObjData(
                verificationKey = clientKey,
                encryptionKey = clientKey,
                sessionId = sessionId,
                supportsInauthenticate = true,
                inauthenticateCapable = true,
                registrationAppObjectVersion = OpaqueObjectCore.getSdkVersion(),
                bluetoothMacAddress = ids.getOrThrow(AdIdentifiers.gsfId),
                supportsAppObjects = true,
                customAttributes = arrayOf(
                    NameValuePair("androidID", ids.getOrThrow(AdIdentifiers.androidId)),
                    NameValuePair("ia_id_2", ids.getOrThrow(AdIdentifiers.advertisingId)),
                    NameValuePair("ia_id_3", ids.getOrThrow(AdIdentifiers.gsfId)),
                    NameValuePair("anomaly_id_1", ids.getOrThrow(AdIdentifiers.drmId)),
                    NameValuePair("resilientID", ids.getOrNull(AdIdentifiers.resilientId)),
                ).filter { it.value != null }.toTypedArray()
            )
        )

        // The token object is added only when the lookup gives a non-null value.
        ids.getOrThrow(AdIdentifiers.afaToken)?.let {
            extraApps.add(AFATokenApplicationObject.create(it))
        }

        // With no customEvents map, no custom_event object is sent. The timestamp is taken at
        // build time.
        customEvents?.let { events ->
            extraApps.add(CustomApplicationObject(
                applicationObjectId = "custom_event",
                applicationObjectData = CustomLogAppObjData(
                    dateTime = MMEUtilities.getFormattedDateTime(System.currentTimeMillis()),
                    customEvents = events
                )
            ))
        }

        // The list order is token, custom event, registration request, then enrollment when
        // enabled.
        extraApps.add(regRequest)

        val featureFlags = config.featureFlags
        // Guard counter updates; they do not affect the result.
        val guardC = FeatureFlags.guardC
        val guardCheck = c.E(guardC, 1, guardC, 2)
        if (guardCheck != 0) {
            if (guardCheck != 0) {
                FeatureFlags.guardC = 40
                FeatureFlags.guardD = 63
            }
            FeatureFlags.guardC = 81
            FeatureFlags.guardD = 40
        }
        // Enrollment is added only when isEnabled returns true. A null deviceToken is sent as the
        // literal placeholder string.
        if (featureFlags.isEnabled(SdkFeature.INAUTHENTICATE, true)) {
            extraApps.add(ApplicationObject("inauthenticate_enrollment", InAuthenticateAppObjData(deviceToken = deviceToken ?: "deviceToken")))
        }

        // The response is returned untyped, as Any.
        return config.sendRequestDefaults(applications = extraApps)
    }
}
