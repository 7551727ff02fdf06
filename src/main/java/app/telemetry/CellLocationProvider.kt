package app.telemetry

import android.content.Context
import android.telephony.TelephonyManager

import app.telemetry.PermissionGroups.coarseLocation
import app.telemetry.PermissionGroups.fineLocation
import app.telemetry.PermissionGroups.locationDisclosure
import app.telemetry.PermissionGroups.phoneDisclosure
import app.telemetry.RequestType.cellTowerId
import app.telemetry.RequestType.cellTowerLatitude
import app.telemetry.RequestType.cellTowerLongitude
import app.telemetry.RequestType.localAreaCode
import app.telemetry.RequestType.subscriberId
import com.belnevio.MMEConstants

import kotlin.coroutines.coroutineContext

class CellLocationProvider(private val appContext: Context) : SuspendingProvider {

    private val providers = listOf(cellTowerId, localAreaCode, cellTowerLongitude, cellTowerLatitude, subscriberId)

    override val items: List<DataIdentifier<*>> get() = providers

    override suspend fun fetch(identifier: DataIdentifier<*>): Any? {
        return when {
            // Checks run in order and the first failure returns its marker instead of data. A
            // disclosure blocks only when it is explicitly false; a missing map or key lets
            // collection proceed.
            !com.google.firebase.crashlytics.internal.model.m0.A(appContext, "android.permission.ACCESS_COARSE_LOCATION") -> coarseLocation
            !com.google.firebase.crashlytics.internal.model.m0.A(appContext, "android.permission.ACCESS_FINE_LOCATION") -> fineLocation
            ProviderRegistry.getProviders()?.get(MMEConstants.DISCLOSURES.LOCATION) == false -> locationDisclosure
            else -> {
                // Reuses a cached reader when present; otherwise builds one from the phone
                // service. Without a TelephonyManager the result is notApplicable.
                val cellInfo = CellScanner.current()?.let { it.lookup(DefaultInstance.INSTANCE) as CellInfoReader? } ?: (appContext
                    .getSystemService("phone") as? TelephonyManager)?.let {
                        CellInfoReader(it).also { CellScanner.current()?.store(DefaultInstance.INSTANCE, it) }
                    } ?: return PermissionGroups.group
                when (identifier) {
                    // GSM values win; CDMA values are used only when no GSM cell exists.
                    cellTowerId -> cellInfo.getGsmCell()?.cid ?: cellInfo.getCdmaCell()?.basestationId
                    localAreaCode -> cellInfo.getGsmCell()?.lac ?: cellInfo.getCdmaCell()?.systemId
                    cellTowerLatitude -> cellInfo.getCellPair()?.first
                    cellTowerLongitude -> cellInfo.getCellPair()?.second
                    // The subscriber ID additionally requires that the phone-state disclosure is
                    // not false.
                    subscriberId -> if(ProviderRegistry.getProviders()?.get(MMEConstants.DISCLOSURES.PHONE_STATE) == false) {
                        phoneDisclosure
                    } else cellInfo.phoneId.value
                    else -> null
                }
            }
        }
    }
}
