package com.telmevel.musiceditor.ui.cutter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a CutterViewModel around a CutterInteractor. get pulls the interactor
 * from its provider on every call, while newInstance takes an interactor that is already built.
 */
public final class CutterViewModel_Factory implements Factory<CutterViewModel> {
  public final Provider<CutterInteractor> interactorProvider;

  public CutterViewModel_Factory(Provider<CutterInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CutterViewModel get() {
    // Each call builds a new view model, even when the provider hands back a shared interactor.
    return new CutterViewModel(interactorProvider.get());
  }

  public static CutterViewModel_Factory create(Provider<CutterInteractor> interactorProvider) {
    return new CutterViewModel_Factory(interactorProvider);
  }

  public static CutterViewModel newInstance(CutterInteractor interactor) {
    return new CutterViewModel(interactor);
  }
}
