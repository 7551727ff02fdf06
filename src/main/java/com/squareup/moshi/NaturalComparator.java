/*
 * Orders two values by calling compareTo on the first one; a null first argument throws
 * NullPointerException.
 */
package com.squareup.moshi;

import java.util.Comparator;

public final class NaturalComparator implements Comparator<Comparable<Comparable<?>>> {
  public NaturalComparator() {}

  @Override
  public int compare(Comparable<Comparable<?>> a, Comparable<Comparable<?>> b) {
    return a.compareTo(b);
  }
}
