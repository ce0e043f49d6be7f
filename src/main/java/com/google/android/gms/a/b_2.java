package com.google.android.gms.a;

import com.google.android.gms.a.c_2.a_2;

/**
 * Exposes its field of type T, which subclasses set, through a().
 */
public abstract class b_2<T extends a_2> {
  protected T a;

  public T a()
  {
    return this.a;
  }
}
