/*
 * Declares the seven identifier keys the telemetry code reads, each a DataIdentifier pairing a
 * string name with a Kotlin String type. Each key is added to RequestType's shared registry while
 * this class initialises, and the getters hand back those same objects. The static seed and
 * expected counters are rewritten by several branches here, but no returned key depends on them.
 */
package app.telemetry;

import androidx.compose.runtime.IntMath;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/**
 * Declares the identifier data keys and registers each one in the RequestType registry once, when
 * this class is first initialised.
 */
public abstract class AdIdentifiers {
    public static final DataIdentifier afaToken;
    /**
     * Shared counters that the static block and every getter read and overwrite; they never decide
     * which DataIdentifier is returned.
     */
    public static int seed;
    public static int expected;
    public static final DataIdentifier advertisingId;
    public static final DataIdentifier androidId;
    public static final DataIdentifier anomalyDto;
    public static final DataIdentifier drmId;
    public static final DataIdentifier gsfId;
    public static final DataIdentifier resilientId;

    static {
        seed = 91;
        // Reading the field makes sure RequestType is initialised before anything is registered.
        ArrayList registry = RequestType.registry;
        // Most keys use a nullable String type; only the anomaly and resilient keys use the
        // non-null typeOf.
        KType nullableTypeOf = Reflection.nullableTypeOf(String.class);
        DataIdentifier datum = new DataIdentifier("id_afa_token", nullableTypeOf);
        // Each key is added to the registry before it is stored in its field, so the registry
        // holds them in this order: afa token, advertising, Android id, anomaly, DRM, GSF,
        // resilient.
        RequestType.getRegistry().add(datum);
        afaToken = datum;
        KType nullableTypeOf2 = Reflection.nullableTypeOf(String.class);
        int current = seed;
        // This branch changes only seed and expected; the key created next is the same either way.
        if (IntMath.productMod(current, 1, current, 2) != 0) {
            seed = 76;
            expected = 76;
        }
        DataIdentifier datum2 = new DataIdentifier("id_advertising", nullableTypeOf2);
        RequestType.getRegistry().add(datum2);
        advertisingId = datum2;
        KType nullableTypeOf3 = Reflection.nullableTypeOf(String.class);
        DataIdentifier datum3 = new DataIdentifier("id_android_id", nullableTypeOf3);
        RequestType.getRegistry().add(datum3);
        androidId = datum3;
        // A non-null String type, so the anomaly value is declared as always present.
        KType typeOf = Reflection.typeOf(String.class);
        DataIdentifier datum4 = new DataIdentifier("id_anomaly", typeOf);
        RequestType.getRegistry().add(datum4);
        anomalyDto = datum4;
        KType nullableTypeOf4 = Reflection.nullableTypeOf(String.class);
        DataIdentifier datum5 = new DataIdentifier("id_drm", nullableTypeOf4);
        RequestType.getRegistry().add(datum5);
        drmId = datum5;
        KType nullableTypeOf5 = Reflection.nullableTypeOf(String.class);
        int current2 = seed;
        if (IntMath.productMod(current2, 1, current2, 2) != 0) {
            seed = 76;
            expected = 76;
        }
        DataIdentifier datum6 = new DataIdentifier("id_gsf", nullableTypeOf5);
        RequestType.getRegistry().add(datum6);
        gsfId = datum6;
        KType typeOf2 = Reflection.typeOf(String.class);
        DataIdentifier datum7 = new DataIdentifier("id_resilient", typeOf2);
        RequestType.getRegistry().add(datum7);
        resilientId = datum7;
    }

    /**
     * Getters return the DataIdentifier created at initialisation; calling them never registers a key
     * again.
     */
    public static DataIdentifier getAdvertisingId() {
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != expected) {
            seed = 43;
            expected = 76;
        }
        return advertisingId;
    }

    /**
     * When the remainder differs from expected, the result is always seed 76 and expected 30,
     * because those assignments run after the inner branch and overwrite its 76 and 43.
     */
    public static DataIdentifier getAnomaly() {
        int current = seed;
        int remainder = IntMath.productMod(current, 1, current, 2);
        if (remainder != expected) {
            if (remainder != 0) {
                seed = 76;
                expected = 43;
            }
            seed = 76;
            expected = 30;
        }
        return anomalyDto;
    }

    public static DataIdentifier getAfaToken() {
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != expected) {
            seed = 76;
            expected = 76;
        }
        return afaToken;
    }

    /**
     * Tests only expected, not seed; a non-zero value leaves seed 76 and expected 78.
     */
    public static DataIdentifier getAndroidId() {
        if (expected != 0) {
            seed = 76;
            expected = 78;
        }
        return androidId;
    }

    public static DataIdentifier getDrmId() {
        if (expected != 0) {
            seed = 76;
            expected = 76;
        }
        return drmId;
    }

    public static DataIdentifier getGsfId() {
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != expected) {
            // Unlike the other getters, this one can set seed to 0.
            seed = 0;
            expected = 43;
        }
        return gsfId;
    }

    public static DataIdentifier getResilientId() {
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != 0) {
            seed = 76;
            expected = 76;
        }
        return resilientId;
    }
}
