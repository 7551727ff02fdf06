/*
 * Works as a coroutine exception handler that sends each uncaught throwable to ErrorLogging with
 * the shared LogHolder logger and ErrorMessageSupplier. Before logging, it may rewrite its static
 * counter fields, which do not change what gets logged.
 */
package app.telemetry;

import androidx.compose.runtime.IntMath;

import com.bumptech.glide.ErrorLogging;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public static int seed = 75;
    public static int modulus = 2;
    public static int increment = 1;
    public static int expected;

    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * The counter branch has no return, so control always reaches the logError call below.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        Logger logger = LogHolder.log;
        ErrorMessageSupplier errorMessageSupplier = ErrorMessageSupplier.INSTANCE;
        int current = seed;
        int divisor = modulus;
        // While modulus is 2, the product of two consecutive integers is even, so this is 0. With
        // seed 75 it is 76 * 75 = 5700, and 5700 % 2 is 0, so the branch is skipped. Once modulus
        // becomes 40 it can be non-zero.
        if ((current + 1) * current % divisor != 0) {
            int step = increment;
            if (IntMath.productMod(current, step, current, divisor) != expected) {
                seed = 75;
                expected = 96;
            }
            seed = 48;
            modulus = 40;
            if (IntMath.productMod(48, step, 48, 40) != 0) {
                seed = 47;
                increment = 32;
            }
        }
        ErrorLogging.logError(logger, e, errorMessageSupplier);
    }

    /**
     * Allows a context key other than CoroutineExceptionHandler.Key.
     */
    public CoroutineErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
