package app.telemetry

import android.telephony.CellIdentityCdma
import android.telephony.CellIdentityGsm
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.TelephonyManager

import kotlin.LazyThreadSafetyMode.PUBLICATION

/**
 * Lazily reads cell details from one TelephonyManager. PUBLICATION mode lets concurrent first
 * reads each run an initializer, but only one result is kept.
 */
class CellInfoReader(private val telephonyManager: TelephonyManager) {
    /**
     * GSM phones give the LAC and CDMA phones the system ID; any other phone type gives null.
     */
    private val lac = lazy(PUBLICATION) {
        with(telephonyManager) {
            when (phoneType) {
                TelephonyManager.PHONE_TYPE_GSM -> gsmCell.value?.lac
                TelephonyManager.PHONE_TYPE_CDMA -> cdmaCell.value?.systemId
                else -> null
            }
        }
    }

    /**
     * Only the second element of each adjacent pair is examined, so the first cell reported is
     * never mapped. Non-LTE cells are dropped, and the result is null unless at least two maps
     * remain.
     */
    private val neighbors = lazy(PUBLICATION) {
        telephonyManager.allCellInfo.zipWithNext().mapNotNull {
            val cell = it.second
            if(cell is CellInfoLte) {
                mapOf(
                    "earfcn" to cell.cellIdentity.earfcn,
                    "bandwidth" to cell.cellSignalStrength.dbm,
                    "phys_cell_id" to cell.cellIdentity.pci
                )
            } else null
        }.takeIf { it.size > 1 }
    }

    /**
     * Takes the first CDMA cell only; null when none is reported.
     */
    private val cdmaCell: Lazy<CellIdentityCdma?> = lazy(PUBLICATION) {
        telephonyManager.allCellInfo.filterIsInstance<CellInfoCdma>().firstOrNull()?.cellIdentity
    }

    private val gsmCell: Lazy<CellIdentityGsm?> = lazy(PUBLICATION) {
        telephonyManager.allCellInfo.filterIsInstance<CellInfoGsm>().firstOrNull()?.cellIdentity
    }

    /**
     * A latitude/longitude pair exists only on CDMA phones with a CDMA cell; otherwise null.
     */
    private val cellPair: Lazy<Pair<Int, Int>?> = lazy(PUBLICATION) {
        with(telephonyManager) {
            when (phoneType) {
                TelephonyManager.PHONE_TYPE_CDMA -> cdmaCell.value?.let { it.latitude to it.longitude }
                else -> null
            }
        }
    }

    val phoneId = lazy(PUBLICATION) { telephonyManager.subscriberId }

    fun getLac() = lac.value

    fun getGsmCell() = gsmCell.value

    fun getCellPair() = cellPair.value

    fun getNeighbors() = neighbors.value

    fun getCdmaCell() = cdmaCell.value
}
