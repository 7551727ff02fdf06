/*
 * Wraps the fixed flag value 65536 in the ResolveInfoFlags type that PackageManager resolve
 * queries take.
 */
package app.telemetry;

import android.content.pm.PackageManager;

public abstract class PackageQueries {
    public static PackageManager.ResolveInfoFlags queryFlags() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }
}
