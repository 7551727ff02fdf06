package app.telemetry;

import androidx.compose.runtime.IntMath;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/**
 * Declares the identifier data keys and registers each one in the DeviceInfo registry once, when
 * this class is first initialised.
 */
public abstract class AdIdentifiers {
    public static final Datum afaToken;
    public static int seed;
    public static int expected;
    public static final Datum advertisingId;
    public static final Datum androidId;
    public static final Datum anomalyDto;
    public static final Datum drmId;
    public static final Datum gsfId;
    public static final Datum resilientId;

    static {
        seed = 91;
        // Reading the field makes sure DeviceInfo is initialised before anything is registered.
        ArrayList registry = DeviceInfo.registry;
        KType nullableTypeOf = Reflection.nullableTypeOf(String.class);
        // Keys are added in declaration order, so the registry lists afa token, advertising,
        // Android ID, anomaly, DRM, GSF, then resilient.
        Datum datum = new Datum("id_afa_token", nullableTypeOf);
        DeviceInfo.getRegistry().add(datum);
        afaToken = datum;
        KType nullableTypeOf2 = Reflection.nullableTypeOf(String.class);
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != 0) {
            seed = 76;
            expected = 76;
        }
        Datum datum2 = new Datum("id_advertising", nullableTypeOf2);
        DeviceInfo.getRegistry().add(datum2);
        advertisingId = datum2;
        KType nullableTypeOf3 = Reflection.nullableTypeOf(String.class);
        Datum datum3 = new Datum("id_android_id", nullableTypeOf3);
        DeviceInfo.getRegistry().add(datum3);
        androidId = datum3;
        // Anomaly and resilient use a non-nullable String type; the other five keys accept null
        // values.
        KType typeOf = Reflection.typeOf(String.class);
        Datum datum4 = new Datum("id_anomaly", typeOf);
        DeviceInfo.getRegistry().add(datum4);
        anomalyDto = datum4;
        KType nullableTypeOf4 = Reflection.nullableTypeOf(String.class);
        Datum datum5 = new Datum("id_drm", nullableTypeOf4);
        DeviceInfo.getRegistry().add(datum5);
        drmId = datum5;
        KType nullableTypeOf5 = Reflection.nullableTypeOf(String.class);
        int current2 = seed;
        if (IntMath.productMod(current2, 1, current2, 2) != 0) {
            seed = 76;
            expected = 76;
        }
        Datum datum6 = new Datum("id_gsf", nullableTypeOf5);
        DeviceInfo.getRegistry().add(datum6);
        gsfId = datum6;
        KType typeOf2 = Reflection.typeOf(String.class);
        Datum datum7 = new Datum("id_resilient", typeOf2);
        DeviceInfo.getRegistry().add(datum7);
        resilientId = datum7;
    }

    /**
     * Getters return the Datum created at initialisation; calling them never registers a key
     * again.
     */
    public static Datum getAdvertisingId() {
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != expected) {
            seed = 43;
            expected = 76;
        }
        return advertisingId;
    }

    public static Datum getAnomaly() {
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

    public static Datum getAfaToken() {
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != expected) {
            seed = 76;
            expected = 76;
        }
        return afaToken;
    }

    public static Datum getAndroidId() {
        if (expected != 0) {
            seed = 76;
            expected = 78;
        }
        return androidId;
    }

    public static Datum getDrmId() {
        if (expected != 0) {
            seed = 76;
            expected = 76;
        }
        return drmId;
    }

    public static Datum getGsfId() {
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != expected) {
            seed = 0;
            expected = 43;
        }
        return gsfId;
    }

    public static Datum getResilientId() {
        int current = seed;
        if (IntMath.productMod(current, 1, current, 2) != 0) {
            seed = 76;
            expected = 76;
        }
        return resilientId;
    }
}
