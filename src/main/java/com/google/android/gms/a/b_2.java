package com.google.android.gms.a;

import com.google.android.gms.a.c_2.a_2;

/**
 * Exposes its private field of type T through a().
 */
public abstract class b_2<T extends a_2> {
  private T a;

  public T a()
  {
    return this.a;
  }
}
