/*
 * Builds a table indexed by Lifecycle.Event ordinal, where ON_START maps to 1, ON_STOP to 2 and
 * every other event to 0.
 */
package app.telemetry;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {

   // Guard counters: they change during initialisation but never affect the map.
   public static int state;
   public static int expected;
   public static final int[] map;


   static {
      state = 7;
      // Sized from values() so every ordinal present at run time is a valid index.
      int[] mapping = new int[Lifecycle.Event.values().length];

      // Each entry sits in its own try, so a NoSuchFieldError for an absent constant leaves only
      // that slot at 0.
      try {
         mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
         int current = state;
         if(androidx.compose.runtime.c.E(current, 1, current, 2) != expected) {
            state = 53;
            expected = 53;
         }
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      map = mapping;
      int current = state;
      if(androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
         state = 42;
         expected = 53;
      }
   }
}
