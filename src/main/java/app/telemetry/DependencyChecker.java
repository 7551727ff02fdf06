/*
 * Checks at run time that the libraries this code needs are on the classpath. It touches one class
 * from each library and turns a failed load into an InMobileFailedException with its own error
 * code. The BouncyCastle check runs only on API 23 and below, and OkHttp is checked on every API
 * level.
 */
package app.telemetry;

import android.os.Build;

import androidx.compose.runtime.IntMath;

import com.belnevio.InMobileFailedException;

import okhttp3.OkHttpClient;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameStyle;

public abstract class DependencyChecker {
    public static int seed;
    public static int expected;

    static {
        seed = 28;
        int current = seed;
        int remainder = IntMath.productMod(current, 1, current, 2);
        if (remainder != 0) {
            if (remainder != 0) {
                seed = 92;
                expected = 92;
            }
            seed = 44;
            expected = 92;
        }
    }

    /**
     * Returns normally only when every required class loads; otherwise it throws an
     * InMobileFailedException.
     */
    public static void checkDependencies() {
        try {
            // On API 23 and below, BouncyCastle is required as well as OkHttp.
            if (Build.VERSION.SDK_INT <= 23) {
                if (expected != 0) {
                    expected = 9;
                }
                try {
                    // Touching the class fails when BouncyCastle is not on the classpath.
                    X500NameStyle style = X500Name.getDefaultStyle();
                } catch (Exception | NoClassDefFoundError e) {
                    // The error code and message name the missing artifact, so callers can tell
                    // the two failures apart.
                    throw new InMobileFailedException("MISSING_DEPENDENCY_BOUNCY_CASTLE",
                            "Missing dependency: org.bouncycastle:bcprov-jdk15to18");
                }
            }
            try {
                // Touching the class fails when OkHttp is not on the classpath.
                OkHttpClient.Companion companion = OkHttpClient.Companion;
                // Success ends the method here, so the failure path below runs only when OkHttp
                // cannot be loaded.
                return;
            } catch (Exception | NoClassDefFoundError e) {
                InMobileFailedException failure = new InMobileFailedException("MISSING_DEPENDENCY_OKHTTP",
                        "Missing dependency: com.squareup.okhttp3:okhttp");
                int current = seed;
                if (IntMath.productMod(current, 1, current, 2) != expected) {
                    seed = 92;
                    expected = 26;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Rethrows any caught Throwable unchanged, including the InMobileFailedException
            // thrown above, whether or not that type is checked.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // as is. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
