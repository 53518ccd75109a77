/*
 * Creates MoreFragmentInterator objects without dependencies. create always returns the shared
 * INSTANCE, while get and newInstance build a fresh interactor on each call.
 */
package com.telmevel.musiceditor.ui.more;

import dagger.internal.Factory;

public final class MoreFragmentInterator_Factory implements Factory<MoreFragmentInterator> {
  public static final MoreFragmentInterator_Factory INSTANCE = new MoreFragmentInterator_Factory();

  @Override
  public MoreFragmentInterator get() {
    return newInstance();
  }

  public static MoreFragmentInterator_Factory create() {
    return INSTANCE;
  }

  public static MoreFragmentInterator newInstance() {
    return new MoreFragmentInterator();
  }
}
