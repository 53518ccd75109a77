/*
 * Builds MainViewModel objects around a MainInteractor. get asks the held provider for an
 * interactor on every call and wraps it through newInstance, so two get calls give two distinct
 * view models, which may or may not share an interactor depending on the provider.
 */
package com.telmevel.musiceditor.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public final Provider<MainInteractor> interactorProvider;

  public MainViewModel_Factory(Provider<MainInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainInteractor> interactorProvider) {
    return new MainViewModel_Factory(interactorProvider);
  }

  public static MainViewModel newInstance(MainInteractor interactor) {
    return new MainViewModel(interactor);
  }
}
