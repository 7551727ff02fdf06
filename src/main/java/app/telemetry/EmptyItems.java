/*
 * Holds one shared read-only empty list from the Kotlin standard library; the static block sets
 * the counters first and assigns the list last, so it is ready once the class is initialised.
 */
package app.telemetry;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EmptyItems {

   // Guard counters: they change during initialisation but never affect the list.
   public static int state;
   public static int step;
   public static final List items;

   static {
      state = 12;
      step = 1;
      int current = state;
      if(androidx.compose.runtime.c.E(current, step, current, 2) != 0) {
         if(androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            state = 40;
            step = 40;
         }

         state = 40;
         step = 95;
      }

      items = CollectionsKt.emptyList();
   }
}
