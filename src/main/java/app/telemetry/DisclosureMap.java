package app.telemetry;

import com.belnevio.MMEConstants;

/**
 * Utility class that holds disclosure maps
 */
public abstract class DisclosureMap {

   // Guard counters: they change during initialisation but never affect the map.
   public static int state;
   public static int expected;
   public static final int[] map;


   static {
      state = 34;
      MMEConstants.DISCLOSURES[] disclosures = MMEConstants.DISCLOSURES.values();
      int current = state;
      if(androidx.compose.runtime.c.E(current, 1, current, 2) != expected) {
         state = 8;
         expected = 45;
      }

      // Indexed by DISCLOSURES ordinal. LOCATION maps to 1 and every other disclosure to 0.
      int[] mapping = new int[disclosures.length];
      // If LOCATION is absent at runtime, its slot stays 0 rather than aborting initialisation.
      try {
         mapping[MMEConstants.DISCLOSURES.LOCATION.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      map = mapping;
   }
}
