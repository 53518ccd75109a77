/*
 * Dagger factory for ConvertInterator, which takes no dependencies, so the single shared INSTANCE
 * serves every create call while get and newInstance each build a new interactor.
 */
package com.telmevel.musiceditor.ui.convert;

import dagger.internal.Factory;

public final class ConvertInterator_Factory implements Factory<ConvertInterator> {
  public static final ConvertInterator_Factory INSTANCE = new ConvertInterator_Factory();

  @Override
  public ConvertInterator get() {
    return new ConvertInterator();
  }

  public static ConvertInterator_Factory create() {
    return INSTANCE;
  }

  public static ConvertInterator newInstance() {
    return new ConvertInterator();
  }
}
