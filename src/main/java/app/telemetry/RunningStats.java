/*
 * Keeps two independent running averages of three-axis samples. accumulate updates the means using
 * sampleCount, and addSample updates the smoothed values using sampleTotal, each also copying the
 * result into the matching last field. round3 rounds to three significant digits, but returns its
 * input unchanged until addSample has run at least once. The accelerometer object starts at six
 * zeros and none of these methods touch it.
 */
package app.telemetry;

import com.belnevio.sse.models.AccelerometerData;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public final class RunningStats {
    public final AccelerometerData accelerometer = new AccelerometerData(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    public double lastMeanX;
    public double lastMeanY;
    public double lastMeanZ;
    public double lastSmoothedX;
    public double lastSmoothedY;
    public double lastSmoothedZ;
    public int sampleCount;
    public int sampleTotal;
    public double meanX;
    public double meanY;
    public double meanZ;
    public double smoothedX;
    public double smoothedY;
    public double smoothedZ;

    // Counters driven by the arithmetic checks below.
    public static int seed;
    public static int check;

    static {
        seed = 12;
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != check) {
            seed = 18;
            check = 39;
        }
    }

    public final void accumulate(float x, float y, float z) {
        sampleCount++;
        // This is an incremental mean, new = old + (x - old)/n. For samples 2 then 4, meanX goes
        // 0+2/1=2, then 2+(4-2)/2=3, the plain average, without keeping a sum.
        meanX = lastMeanX = meanX + (x - meanX) / sampleCount;
        meanY = lastMeanY = meanY + (y - meanY) / sampleCount;
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 18;
            check = 18;
            if (androidx.compose.runtime.c.E(18, 1, 18, 2) != 0) {
                seed = 12;
                check = 18;
            }
        }
        meanZ = lastMeanZ = meanZ + (z - meanZ) / sampleCount;
    }

    public final void addSample(float x, float y, float z) {
        sampleTotal++;
        int current = seed;
        int outcome = androidx.compose.runtime.c.E(current, 1, current, 2);
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 18;
            check = 86;
        }
        if (outcome != check) {
            seed = 41;
            check = 35;
        }
        // Same incremental mean, but counted by sampleTotal, so it averages all addSample calls
        // rather than a moving window.
        smoothedX = lastSmoothedX = smoothedX + (x - smoothedX) / sampleTotal;
        smoothedY = lastSmoothedY = smoothedY + (y - smoothedY) / sampleTotal;
        smoothedZ = lastSmoothedZ = smoothedZ + (z - smoothedZ) / sampleTotal;
    }

    public final double round3(double value) {
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            seed = 93;
            check = 18;
        }
        // Only sampleTotal is checked, so calls to accumulate alone do not enable rounding.
        if (sampleTotal == 0) {
            return value;
        }
        // new BigDecimal(double) keeps the exact binary value. HALF_UP to three significant digits
        // turns 9.81234 into 9.81 and 0.0012345 into 0.00123.
        BigDecimal decimal = new BigDecimal(value);
        MathContext context = new MathContext(3, RoundingMode.HALF_UP);
        int next = seed;
        if (androidx.compose.runtime.c.E(next, 1, next, 2) != check) {
            seed = 18;
            check = 18;
        }
        return decimal
                .round(context)
                .doubleValue();
    }
}
