package com.google.android.exoplayer2.analytics;

public final class r implements com.google.android.exoplayer2.util.l {
   @Override
   public final void invoke(Object event) {
      ((c)event).getClass();
   }
}
