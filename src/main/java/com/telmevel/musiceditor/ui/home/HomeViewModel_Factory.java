/*
 * Dagger factory that builds a HomeViewModel from a HomeInteractor. get resolves the interactor
 * through its provider on each call, while newInstance wraps one the caller passes in.
 */
package com.telmevel.musiceditor.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<HomeInteractor> interactorProvider;

  public HomeViewModel_Factory(Provider<HomeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeViewModel get() {
    // A new view model comes back on every call, regardless of how the interactor is scoped.
    return new HomeViewModel(interactorProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeInteractor> interactorProvider) {
    return new HomeViewModel_Factory(interactorProvider);
  }

  public static HomeViewModel newInstance(HomeInteractor interactor) {
    return new HomeViewModel(interactor);
  }
}
