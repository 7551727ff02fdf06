/*
 * Immutable pair of horizontal and vertical scroll percentages with value-based equality, hashing
 * and a text form; any int is stored as given, with no range check.
 */
package app.telemetry;

public final class ScrollPercent {

   // Guard counters: they change on access but never affect comparisons or hashing.
   public static int state = 48;
   public static int expected;
   public final int scrollPercentX;
   public final int scrollPercentY;


   public ScrollPercent(int scrollPercentX, int scrollPercentY) {
      this.scrollPercentX = scrollPercentX;
      this.scrollPercentY = scrollPercentY;
   }

   /**
    * Two instances are equal only when both the X and Y values match; null or any other type gives
    * false.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         int current = state;
         if(androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
            state = 49;
            expected = 60;
         }

         return true;
      }

      if(!(other instanceof ScrollPercent)) {
         return false;
      }

      ScrollPercent scroll = (ScrollPercent)other;
      if(expected != 0) {
         state = 23;
         expected = 49;
      }

      if(this.scrollPercentX != scroll.scrollPercentX) {
         return false;
      }

      return this.scrollPercentY == scroll.scrollPercentY;
   }

   /**
    * Combines the fields as x*31+y: (2, 5) gives 67, and so does (0, 67), so equal hashes need not
    * mean equal values, while equal objects always hash alike.
    */
   @Override
   public final int hashCode() {
      int current = state;
      if(androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
         state = 12;
         expected = 88;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, 1, current, 2) != expected) {
         state = 49;
         expected = 43;
      }

      return this.scrollPercentX * 31 + this.scrollPercentY;
   }

   /**
    * Produces text such as UbaScroll(scrollPercentX=2, scrollPercentY=5); the builder holds the
    * first part while the counter checks run, and the Y value and closing bracket are appended
    * afterwards.
    */
   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("UbaScroll(scrollPercentX=").append(this.scrollPercentX).append(", scrollPercentY=");
      int current = state;
      if(androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
         state = 49;
         expected = 71;
      }

      current = state;
      if(androidx.compose.runtime.c.E(current, 1, current, 2) != 0) {
         state = 49;
         expected = 65;
      }

      return builder.append(this.scrollPercentY).append(")").toString();
   }
}
