package app.telemetry;

/**
 * Singleton {@link CachedValue} whose text is "Not Applicable".
 */
public final class NotApplicable implements CachedValue {

   /**
    * Single shared instance, created once in the static block.
    */
   public static final NotApplicable instance;
   // Guard counters: they change on access but never affect the returned text.
   public static int state;
   public static int expected;

   static {
      state = 44;
      instance = new NotApplicable();
      int current = state;
      if(androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
         state = 59;
         expected = 59;
      }
   }

   /**
    * Always returns "Not Applicable". The counter check above never changes the text.
    */
   @Override
   public final String toString() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, 1, current, 2) != expected) {
         state = 59;
         expected = 29;
      }

      return "Not Applicable";
   }
}
