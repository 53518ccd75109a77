/*
 * Creates ReverseInterator objects, which take no dependencies. create always returns the single
 * shared INSTANCE, and get and newInstance build a new interactor each time.
 */
package com.telmevel.musiceditor.ui.more.reverse;

import dagger.internal.Factory;

public final class ReverseInterator_Factory implements Factory<ReverseInterator> {
  public static final ReverseInterator_Factory INSTANCE = new ReverseInterator_Factory();

  @Override
  public ReverseInterator get() {
    return newInstance();
  }

  public static ReverseInterator_Factory create() {
    return INSTANCE;
  }

  public static ReverseInterator newInstance() {
    return new ReverseInterator();
  }
}
