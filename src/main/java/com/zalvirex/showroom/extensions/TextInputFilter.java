/*
 * InputFilter that hands the inserted text range and allowSpecialChars to com.bumptech.glide.c.N
 * and acts on the returned pair.
 */
package com.zalvirex.showroom.extensions;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.Pair;

public final class TextInputFilter
  implements InputFilter
{
  public final boolean allowSpecialChars;
  
  public TextInputFilter(boolean paramBoolean)
  {
    this.allowSpecialChars = paramBoolean;
  }
  
  @Override
  public final CharSequence filter(CharSequence paramCharSequence, int paramInt1, int paramInt2, Spanned paramSpanned, int paramInt3, int paramInt4)
  {
    // Under the InputFilter contract, returning null keeps the typed text as it is.
    if (paramCharSequence == null) {
      return null;
    }
    Pair pair = com.bumptech.glide.c.N(paramCharSequence, paramInt1, paramInt2, this.allowSpecialChars);
    paramCharSequence = (CharSequence)pair.component1();
    // A false flag makes the pair's text replace the typed range; a true flag returns null and
    // accepts the input unchanged.
    if (!((Boolean)pair.component2()).booleanValue()) {
      return paramCharSequence;
    }
    return null;
  }
}
