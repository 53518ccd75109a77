/*
 * Creates MergeListInterator objects, which need no dependencies. create always returns the single
 * shared INSTANCE. get and newInstance build a new interactor on every call.
 */
package com.telmevel.musiceditor.ui.merge;

import dagger.internal.Factory;

public final class MergeListInterator_Factory implements Factory<MergeListInterator> {
  public static final MergeListInterator_Factory INSTANCE = new MergeListInterator_Factory();

  @Override
  public MergeListInterator get() {
    return newInstance();
  }

  public static MergeListInterator_Factory create() {
    return INSTANCE;
  }

  public static MergeListInterator newInstance() {
    return new MergeListInterator();
  }
}
