package app.telemetry

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.belnevio.MMEConstants

/** Open when every permission is granted and none of the disclosures is declined. */
class PermissionRequirements(
    context: Context,
    val permissions: Set<String>,
    val disclosures: Set<MMEConstants.DISCLOSURES>,
) : PermissionGate(context, 0) {
    override fun isOpen(): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED } &&
            disclosures.none { ProviderRegistry.getProviders()?.get(it) == false }
}
