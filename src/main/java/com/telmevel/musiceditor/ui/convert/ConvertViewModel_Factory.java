/*
 * Dagger factory that builds a ConvertViewModel around a ConvertInterator. get resolves the
 * interactor through the stored provider each time, while newInstance takes an interactor the
 * caller already holds.
 */
package com.telmevel.musiceditor.ui.convert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertViewModel_Factory implements Factory<ConvertViewModel> {
  public final Provider<ConvertInterator> interactorProvider;

  public ConvertViewModel_Factory(Provider<ConvertInterator> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConvertViewModel get() {
    // Asks the provider on every call, so an unscoped provider gives each view model its own
    // interactor.
    return new ConvertViewModel(interactorProvider.get());
  }

  public static ConvertViewModel_Factory create(Provider<ConvertInterator> interactorProvider) {
    return new ConvertViewModel_Factory(interactorProvider);
  }

  public static ConvertViewModel newInstance(ConvertInterator interator) {
    return new ConvertViewModel(interator);
  }
}
