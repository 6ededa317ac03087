package com.google.android.gms.internal.measurement;

import java.util.Collection;
import java.util.Collections;

/**
 * Not the measurement library: the shrinker merged two of the app's own Kotlin helpers into a
 * class of this name, and the code calls them here. t adds the given elements in order; r fails
 * on a null value, before the caller's own throw.
 */
public final class g2_2 {
  private g2_2() {
  }

  @SafeVarargs
  public static <T> void t(Collection<? super T> collection, T... elements) {
    Collections.addAll(collection, elements);
  }

  public static void r(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }
}
