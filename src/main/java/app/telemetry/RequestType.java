/*
 * Defines a fixed catalogue of named data identifiers, each pairing a snake_case key with the
 * Kotlin type of its value, covering sensor readings, display details, location fixes,
 * malware-scan results and telephony attributes. The static initializer creates the 35 identifiers
 * in a fixed order, appends each to one shared list and keeps it in its own constant, so the list
 * order matches creation order. Each getter returns one of those constants, and the list getter
 * returns the shared list itself. Between these steps the code reads and rewrites the static
 * counters state, step and expected, which every getter reads.
 */
package app.telemetry;

import android.location.Location;

import com.belnevio.MalwareLog;
import com.belnevio.sse.models.AccelerometerData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public abstract class RequestType {

   // Guard counters: they change on access but never affect the returned identifiers.
   public static int step;
   /**
    * Every identifier built in the static block, in creation order; getRegistry hands out this
    * same instance.
    */
   public static final ArrayList registry;
   /**
    * Each constant below holds the very instance also stored in registry, so an identity
    * comparison against a registry element matches.
    */
   public static final DataIdentifier accelerometerSnapshot;
   public static final DataIdentifier accelerometerGyroData;
   public static final DataIdentifier displayInfo;
   public static final DataIdentifier fridaDetected;
   public static final DataIdentifier locationLastKnownGps;
   /**
    * Shared with step by every check in this class; only the static block and the getters write
    * them.
    */
   public static int state;
   public static int expected;
   public static final DataIdentifier locationLastKnownNetwork;
   public static final DataIdentifier locationPolledGps;
   public static final DataIdentifier locationPolledNetwork;
   public static final DataIdentifier malwareReport;
   public static final DataIdentifier malwareSigfileVersion;
   public static final DataIdentifier telephoneNumbers;
   public static final DataIdentifier cellTowerId;
   public static final DataIdentifier localAreaCode;
   public static final DataIdentifier mobileCountryCode;
   public static final DataIdentifier isoCountryCode;
   public static final DataIdentifier mobileNetworkCode;
   public static final DataIdentifier cellTowerLongitude;
   public static final DataIdentifier cellTowerLatitude;
   public static final DataIdentifier subscriberId;
   public static final DataIdentifier networkType;
   public static final DataIdentifier phoneType;
   public static final DataIdentifier simState;
   public static final DataIdentifier networkName;
   public static final DataIdentifier groupIdentifierLevel1;
   public static final DataIdentifier mmsUserAgentProfile;
   public static final DataIdentifier mmsUserAgent;
   public static final DataIdentifier networkCountryIso;
   public static final DataIdentifier phoneCount;
   public static final DataIdentifier hasIccCard;
   public static final DataIdentifier hearingAidCompatible;
   public static final DataIdentifier isNetworkRoaming;
   public static final DataIdentifier isSmsCapable;
   public static final DataIdentifier isTtyModeSupported;
   public static final DataIdentifier isVoiceCapable;
   public static final DataIdentifier isWorldPhone;

   static {
      // expected is still at its default 0 here, so the first checks, including the one inside
      // getRegistry, compare against 0.
      state = 61;
      step = 1;
      // The list must exist before the first getRegistry call below, which returns this field;
      // assigning it later would make the first add throw a NullPointerException.
      registry = new ArrayList<>();
      // Each entry follows the same pattern: build the Kotlin type, create the identifier with its
      // key, append it to the registry, then keep it in its constant.
      KType type = Reflection.typeOf(AccelerometerModel.class);
      DataIdentifier identifier = new DataIdentifier("accelerometer_snapshot", type);
      getRegistry().add(identifier);
      accelerometerSnapshot = identifier;
      type = Reflection.typeOf(AccelerometerData.class);
      identifier = new DataIdentifier("accelerometer_gyro_data", type);
      getRegistry().add(identifier);
      accelerometerGyroData = identifier;
      // The projection companion is reused to build the generic List<DisplayInfo> type here and
      // List<String> for telephone_numbers.
      KTypeProjection.Companion companion = KTypeProjection.Companion;
      type = Reflection.typeOf(List.class, companion.invariant(Reflection.typeOf(DisplayInfo.class)));
      identifier = new DataIdentifier("display_info", type);
      getRegistry().add(identifier);
      displayInfo = identifier;
      // Boolean.TYPE yields the non-null primitive boolean type, unlike the nullable Boolean used
      // for the telephony flags further down.
      type = Reflection.typeOf(Boolean.TYPE);
      identifier = new DataIdentifier("frida_detected", type);
      getRegistry().add(identifier);
      fridaDetected = identifier;
      // Location entries use nullableTypeOf, so their declared types admit null; the
      // accelerometer, display, frida, malware and telephone-number entries are non-null, and
      // every entry from cell_tower_id on is nullable.
      type = Reflection.nullableTypeOf(Location.class);
      identifier = new DataIdentifier("location_last_known_gps", type);
      getRegistry().add(identifier);
      locationLastKnownGps = identifier;
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != 0) {
         state = 46;
         expected = 23;
      }

      type = Reflection.nullableTypeOf(Location.class);
      identifier = new DataIdentifier("location_last_known_network", type);
      getRegistry().add(identifier);
      locationLastKnownNetwork = identifier;
      type = Reflection.nullableTypeOf(Location.class);
      identifier = new DataIdentifier("location_polled_gps", type);
      getRegistry().add(identifier);
      locationPolledGps = identifier;
      type = Reflection.nullableTypeOf(Location.class);
      identifier = new DataIdentifier("location_polled_network", type);
      getRegistry().add(identifier);
      locationPolledNetwork = identifier;
      type = Reflection.typeOf(MalwareLog.class);
      identifier = new DataIdentifier("malware_report", type);
      getRegistry().add(identifier);
      malwareReport = identifier;
      type = Reflection.typeOf(String.class);
      identifier = new DataIdentifier("malware_sigfile_version", type);
      getRegistry().add(identifier);
      malwareSigfileVersion = identifier;
      type = Reflection.typeOf(List.class, companion.invariant(Reflection.typeOf(String.class)));
      identifier = new DataIdentifier("telephone_numbers", type);
      getRegistry().add(identifier);
      telephoneNumbers = identifier;
      // Cell identifiers, area code and tower coordinates are typed as nullable Integer, while
      // country and network codes are nullable String.
      type = Reflection.nullableTypeOf(Integer.class);
      identifier = new DataIdentifier("cell_tower_id", type);
      getRegistry().add(identifier);
      cellTowerId = identifier;
      type = Reflection.nullableTypeOf(Integer.class);
      identifier = new DataIdentifier("local_area_code", type);
      getRegistry().add(identifier);
      localAreaCode = identifier;
      current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != 0) {
         state = 78;
         expected = 59;
      }

      type = Reflection.nullableTypeOf(String.class);
      identifier = new DataIdentifier("mobile_country_code", type);
      getRegistry().add(identifier);
      mobileCountryCode = identifier;
      type = Reflection.nullableTypeOf(String.class);
      identifier = new DataIdentifier("iso_country_code", type);
      getRegistry().add(identifier);
      isoCountryCode = identifier;
      type = Reflection.nullableTypeOf(String.class);
      identifier = new DataIdentifier("mobile_network_code", type);
      getRegistry().add(identifier);
      mobileNetworkCode = identifier;
      type = Reflection.nullableTypeOf(Integer.class);
      identifier = new DataIdentifier("cell_tower_longitude", type);
      getRegistry().add(identifier);
      cellTowerLongitude = identifier;
      type = Reflection.nullableTypeOf(Integer.class);
      identifier = new DataIdentifier("cell_tower_latitude", type);
      getRegistry().add(identifier);
      cellTowerLatitude = identifier;
      type = Reflection.nullableTypeOf(String.class);
      if((state + 1) * state % 2 != 0) {
         state = 90;
         expected = 78;
      }

      identifier = new DataIdentifier("subscriber_id", type);
      getRegistry().add(identifier);
      subscriberId = identifier;
      type = Reflection.nullableTypeOf(String.class);
      identifier = new DataIdentifier("network_type", type);
      getRegistry().add(identifier);
      networkType = identifier;
      type = Reflection.nullableTypeOf(String.class);
      identifier = new DataIdentifier("phone_type", type);
      getRegistry().add(identifier);
      phoneType = identifier;
      if((state + step) * state % 2 != expected) {
         state = 78;
         expected = 78;
      }

      type = Reflection.nullableTypeOf(String.class);
      identifier = new DataIdentifier("sim_state", type);
      getRegistry().add(identifier);
      simState = identifier;
      type = Reflection.nullableTypeOf(String.class);
      identifier = new DataIdentifier("network_name", type);
      getRegistry().add(identifier);
      networkName = identifier;
      type = Reflection.nullableTypeOf(String.class);
      identifier = new DataIdentifier("group_identifier_level1", type);
      // This identifier is appended before the counter check and stored in its constant only
      // afterwards; its list position is 24th either way.
      getRegistry().add(identifier);
      current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != 0) {
         state = 78;
         expected = 78;
      }

      groupIdentifierLevel1 = identifier;
      type = Reflection.nullableTypeOf(String.class);
      identifier = new DataIdentifier("mms_user_agent_profile", type);
      getRegistry().add(identifier);
      mmsUserAgentProfile = identifier;
      type = Reflection.nullableTypeOf(String.class);
      identifier = new DataIdentifier("mms_user_agent", type);
      getRegistry().add(identifier);
      mmsUserAgent = identifier;
      type = Reflection.nullableTypeOf(String.class);
      identifier = new DataIdentifier("network_country_iso", type);
      getRegistry().add(identifier);
      networkCountryIso = identifier;
      type = Reflection.nullableTypeOf(Integer.class);
      identifier = new DataIdentifier("phone_count", type);
      getRegistry().add(identifier);
      phoneCount = identifier;
      type = Reflection.nullableTypeOf(Boolean.class);
      identifier = new DataIdentifier("has_icc_card", type);
      getRegistry().add(identifier);
      hasIccCard = identifier;
      type = Reflection.nullableTypeOf(Boolean.class);
      identifier = new DataIdentifier("hearing_aid_compatible", type);
      getRegistry().add(identifier);
      hearingAidCompatible = identifier;
      type = Reflection.nullableTypeOf(Boolean.class);
      identifier = new DataIdentifier("is_network_roaming", type);
      getRegistry().add(identifier);
      isNetworkRoaming = identifier;
      type = Reflection.nullableTypeOf(Boolean.class);
      identifier = new DataIdentifier("is_sms_capable", type);
      getRegistry().add(identifier);
      isSmsCapable = identifier;
      type = Reflection.nullableTypeOf(Boolean.class);
      identifier = new DataIdentifier("is_tty_mode_supported", type);
      getRegistry().add(identifier);
      if((state + step) * state % 2 != expected) {
         state = 78;
         expected = 73;
      }

      isTtyModeSupported = identifier;
      type = Reflection.nullableTypeOf(Boolean.class);
      // is_voice_capable is created before the check below but appended only after it, still in
      // 34th place.
      identifier = new DataIdentifier("is_voice_capable", type);
      if((state + 1) * state % 2 != expected) {
         state = 5;
         expected = 78;
      }

      getRegistry().add(identifier);
      isVoiceCapable = identifier;
      type = Reflection.nullableTypeOf(Boolean.class);
      // The last entry, making 35 in the registry.
      identifier = new DataIdentifier("is_world_phone", type);
      getRegistry().add(identifier);
      isWorldPhone = identifier;
   }

   /**
    * Returns the 34th registry entry, is_voice_capable, declared as nullable Boolean; both checks
    * reuse the step read at entry and can only rewrite state and expected.
    */
   public static DataIdentifier getIsVoiceCapable() {
      int current = state;
      int currentStep = step;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != expected) {
         state = 78;
         expected = 55;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != expected) {
         state = 78;
         expected = 50;
      }

      return isVoiceCapable;
   }

   /**
    * Returns location_last_known_network (6th, nullable Location). One call result feeds both
    * comparisons; when it differs from expected, state and expected end at 43 and 92 whatever the
    * inner branch wrote.
    */
   public static DataIdentifier getLocationLastKnownNetwork() {
      int current = state;
      int result = androidx.compose.runtime.c.E(current, step, current, 2);
      if(result != expected) {
         if(result != 0) {
            state = 24;
            expected = 16;
         }

         state = 43;
         expected = 92;
      }

      return locationLastKnownNetwork;
   }

   /**
    * Returns cell_tower_longitude (17th, nullable Integer); the second check passes the constant
    * 78 in place of the current state, so it depends only on step and expected.
    */
   public static DataIdentifier getCellTowerLongitude() {
      int current = state;
      int currentStep = step;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != expected) {
         state = 78;
         expected = 92;
      }

      if(androidx.compose.runtime.c.E(78, currentStep, 78, 2) != expected) {
         state = 78;
         expected = 78;
      }

      return cellTowerLongitude;
   }

   /**
    * Returns network_name (23rd, nullable String). expected is copied to target once, so the inner
    * comparison uses the value from entry; when the first result differs from target, state and
    * expected end at 14 and 78.
    */
   public static DataIdentifier getNetworkName() {
      int current = state;
      int currentStep = step;
      int result = androidx.compose.runtime.c.E(current, currentStep, current, 2);
      int target = expected;
      if(result != target) {
         if(androidx.compose.runtime.c.E(78, currentStep, 78, 2) != target) {
            state = 78;
            expected = 86;
         }

         state = 14;
         expected = 78;
      }

      return networkName;
   }

   /**
    * Returns sim_state (22nd, nullable String) after a single check that may set state to 30 and
    * expected to 26.
    */
   public static DataIdentifier getSimState() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != expected) {
         state = 30;
         expected = 26;
      }

      return simState;
   }

   /**
    * Returns accelerometer_snapshot (1st, typed as AccelerometerModel). Unlike the other getters
    * its checks rewrite step rather than expected, and step is read by the checks of the other
    * getters and getRegistry, so calling this one changes what those later checks compute.
    */
   public static DataIdentifier getAccelerometerSnapshot() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != 0) {
         state = 79;
         step = 78;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != 0) {
         state = 78;
         step = 78;
      }

      return accelerometerSnapshot;
   }

   /**
    * Returns malware_sigfile_version (10th, non-null String); the first check compares against 0,
    * the second against expected, which the first may just have set to 78.
    */
   public static DataIdentifier getMalwareSigfileVersion() {
      int current = state;
      int currentStep = step;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != 0) {
         state = 78;
         expected = 78;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != expected) {
         state = 99;
         expected = 84;
      }

      return malwareSigfileVersion;
   }

   /**
    * Returns mms_user_agent_profile (25th, nullable String).
    */
   public static DataIdentifier getMmsUserAgentProfile() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != expected) {
         state = 12;
         expected = 78;
      }

      return mmsUserAgentProfile;
   }

   /**
    * Returns mms_user_agent (26th, nullable String); its one check compares with 0, not with
    * expected.
    */
   public static DataIdentifier getMmsUserAgent() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != 0) {
         state = 97;
         expected = 19;
      }

      return mmsUserAgent;
   }

   /**
    * Returns malware_report (9th, non-null MalwareLog); if both checks fire, state is 78 and the
    * second write replaces the 37 in expected with 78.
    */
   public static DataIdentifier getMalwareReport() {
      int current = state;
      int currentStep = step;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != expected) {
         state = 78;
         expected = 37;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != expected) {
         state = 78;
         expected = 78;
      }

      return malwareReport;
   }

   /**
    * Returns hearing_aid_compatible (30th, nullable Boolean); the inner check runs only after the
    * outer has set state to 27 and passes that constant directly.
    */
   public static DataIdentifier getHearingAidCompatible() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, 1, current, 2) != expected) {
         state = 27;
         expected = 78;
         if(androidx.compose.runtime.c.E(27, step, 27, 2) != 0) {
            state = 17;
            expected = 78;
         }
      }

      return hearingAidCompatible;
   }

   /**
    * Returns phone_type (21st, nullable String); expected ends at 78 whichever of the two checks
    * fires.
    */
   public static DataIdentifier getPhoneType() {
      int current = state;
      int currentStep = step;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != 0) {
         state = 43;
         expected = 78;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != 0) {
         state = 36;
         expected = 78;
      }

      return phoneType;
   }

   /**
    * Returns accelerometer_gyro_data (2nd, non-null AccelerometerData); one call result is tested
    * first against 0, then against expected as it stands after that first test.
    */
   public static DataIdentifier getAccelerometerGyroData() {
      int current = state;
      int result = androidx.compose.runtime.c.E(current, step, current, 2);
      if(result != 0) {
         state = 78;
         expected = 78;
      }

      if(result != expected) {
         state = 78;
         expected = 78;
      }

      return accelerometerGyroData;
   }

   /**
    * Returns is_tty_mode_supported (33rd, nullable Boolean); the check passes 78 for state, so it
    * reads only step and expected.
    */
   public static DataIdentifier getIsTtyModeSupported() {
      if(androidx.compose.runtime.c.E(78, step, 78, 2) != expected) {
         state = 78;
         expected = 9;
      }

      return isTtyModeSupported;
   }

   /**
    * Returns location_last_known_gps (5th, nullable Location); both checks compare with 0 and
    * state is re-read between them.
    */
   public static DataIdentifier getLocationLastKnownGps() {
      int current = state;
      int currentStep = step;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != 0) {
         state = 78;
         expected = 78;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != 0) {
         state = 68;
         expected = 78;
      }

      return locationLastKnownGps;
   }

   /**
    * Returns cell_tower_latitude (18th, nullable Integer). The outer check passes 1 where others
    * pass step; once its result differs from target, state and expected end at 6 and 13.
    */
   public static DataIdentifier getCellTowerLatitude() {
      int current = state;
      int result = androidx.compose.runtime.c.E(current, 1, current, 2);
      int target = expected;
      if(result != target) {
         if(androidx.compose.runtime.c.E(current, step, current, 2) != target) {
            state = 78;
            expected = 78;
         }

         state = 6;
         expected = 13;
      }

      return cellTowerLatitude;
   }

   /**
    * Returns network_country_iso (27th, nullable String); when the result differs from expected,
    * both fields end at 78 regardless of the inner branch.
    */
   public static DataIdentifier getNetworkCountryIso() {
      int current = state;
      int result = androidx.compose.runtime.c.E(current, step, current, 2);
      if(result != expected) {
         if(result != 0) {
            state = 78;
            expected = 70;
         }

         state = 78;
         expected = 78;
      }

      return networkCountryIso;
   }

   /**
    * Returns is_world_phone, the last registry entry (35th, nullable Boolean); when the result
    * differs from target, state ends at 67 and expected at 4.
    */
   public static DataIdentifier getIsWorldPhone() {
      int current = state;
      int result = androidx.compose.runtime.c.E(current, step, current, 2);
      int target = expected;
      if(result != target) {
         if(result != target) {
            state = 78;
            expected = 78;
         }

         state = 67;
         expected = 4;
      }

      return isWorldPhone;
   }

   /**
    * Returns location_polled_gps (7th, nullable Location) after one check against 0.
    */
   public static DataIdentifier getLocationPolledGps() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != 0) {
         state = 78;
         expected = 71;
      }

      return locationPolledGps;
   }

   /**
    * Returns group_identifier_level1 (24th, nullable String); the second check compares against
    * expected as the first may have left it.
    */
   public static DataIdentifier getGroupIdentifierLevel1() {
      int current = state;
      int currentStep = step;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != 0) {
         state = 78;
         expected = 79;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != expected) {
         state = 16;
         expected = 90;
      }

      return groupIdentifierLevel1;
   }

   /**
    * Returns network_type (20th, nullable String), using the constant 78 in place of state.
    */
   public static DataIdentifier getNetworkType() {
      if(androidx.compose.runtime.c.E(78, step, 78, 2) != expected) {
         state = 78;
         expected = 29;
      }

      return networkType;
   }

   /**
    * Returns the shared registry itself rather than a copy, so anything a caller adds or removes
    * changes the list every other caller sees; the static block also appends through this method.
    * The field is read before the check, which can only touch the counters.
    */
   public static final List getRegistry() {
      ArrayList list = registry;
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != expected) {
         state = 86;
         expected = 7;
      }

      return list;
   }

   /**
    * Returns is_network_roaming (31st, nullable Boolean); the first check compares with expected,
    * the second with 0.
    */
   public static DataIdentifier getIsNetworkRoaming() {
      int current = state;
      int currentStep = step;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != expected) {
         state = 92;
         expected = 14;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != 0) {
         state = 52;
         expected = 61;
      }

      return isNetworkRoaming;
   }

   /**
    * Returns subscriber_id (19th, nullable String); the second check passes 1 instead of step.
    */
   public static DataIdentifier getSubscriberId() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != 0) {
         state = 25;
         expected = 78;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
         state = 9;
         expected = 84;
      }

      return subscriberId;
   }

   /**
    * Returns display_info (3rd), typed as a non-null List<DisplayInfo>.
    */
   public static DataIdentifier getDisplayInfo() {
      int current = state;
      int currentStep = step;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != 0) {
         state = 78;
         expected = 22;
         if(androidx.compose.runtime.c.E(78, currentStep, 78, 2) != 0) {
            state = 72;
            expected = 78;
         }
      }

      return displayInfo;
   }

   /**
    * Returns telephone_numbers (11th), a non-null List<String>; any non-zero result leaves state
    * at 78 and expected at 2.
    */
   public static DataIdentifier getTelephoneNumbers() {
      int current = state;
      int result = androidx.compose.runtime.c.E(current, step, current, 2);
      if(result != 0) {
         if(result != 0) {
            state = 78;
            expected = 78;
         }

         state = 78;
         expected = 2;
      }

      return telephoneNumbers;
   }

   /**
    * Returns mobile_country_code (14th, nullable String). The outer test passes 78 for state; only
    * inside it is the live state read, and that block ends with state 78 and expected 25.
    */
   public static DataIdentifier getMobileCountryCode() {
      int currentStep = step;
      if(androidx.compose.runtime.c.E(78, currentStep, 78, 2) != 0) {
         int current = state;
         if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != expected) {
            state = 81;
            expected = 78;
         }

         state = 78;
         expected = 25;
      }

      return mobileCountryCode;
   }

   /**
    * Returns local_area_code (13th, nullable Integer).
    */
   public static DataIdentifier getLocalAreaCode() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != expected) {
         state = 85;
         expected = 31;
      }

      return localAreaCode;
   }

   /**
    * Returns has_icc_card (29th, nullable Boolean); whenever the result differs from expected,
    * both fields end at 78.
    */
   public static DataIdentifier getHasIccCard() {
      int current = state;
      int result = androidx.compose.runtime.c.E(current, step, current, 2);
      int target = expected;
      if(result != target) {
         if(result != target) {
            state = 95;
            expected = 78;
         }

         state = 78;
         expected = 78;
      }

      return hasIccCard;
   }

   /**
    * Returns phone_count (28th, nullable Integer).
    */
   public static DataIdentifier getPhoneCount() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != expected) {
         state = 78;
         expected = 78;
      }

      return phoneCount;
   }

   /**
    * Returns is_sms_capable (32nd, nullable Boolean); the second check passes 1 rather than step.
    */
   public static DataIdentifier getIsSmsCapable() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != expected) {
         state = 78;
         expected = 78;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, 1, current, 2) != expected) {
         state = 90;
         expected = 48;
      }

      return isSmsCapable;
   }

   /**
    * Returns frida_detected (4th), typed as the non-null primitive boolean. expected is captured
    * before the first check, so the second compares with the value from entry, not the 78 the
    * first may write; if both fire, state ends at 73 and expected at 43.
    */
   public static DataIdentifier getFridaDetected() {
      int current = state;
      int result = androidx.compose.runtime.c.E(current, step, current, 2);
      int target = expected;
      if(result != 0) {
         state = 88;
         expected = 78;
      }

      if(result != target) {
         state = 73;
         expected = 43;
      }

      return fridaDetected;
   }

   /**
    * Returns cell_tower_id (12th, nullable Integer); when the outer check fires, both fields end
    * at 78.
    */
   public static DataIdentifier getCellTowerId() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != 0) {
         if(androidx.compose.runtime.c.E(current, 1, current, 2) != expected) {
            state = 78;
            expected = 77;
         }

         state = 78;
         expected = 78;
      }

      return cellTowerId;
   }

   /**
    * Returns mobile_network_code (16th, nullable String); the first check passes 78 for state, the
    * second the live value.
    */
   public static DataIdentifier getMobileNetworkCode() {
      int currentStep = step;
      if(androidx.compose.runtime.c.E(78, currentStep, 78, 2) != expected) {
         state = 78;
         expected = 78;
      }

      int current = state;
      if(androidx.compose.runtime.c.E(current, currentStep, current, 2) != expected) {
         state = 78;
         expected = 85;
      }

      return mobileNetworkCode;
   }
}
