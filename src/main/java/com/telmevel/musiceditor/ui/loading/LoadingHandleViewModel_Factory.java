package com.telmevel.musiceditor.ui.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a LoadingHandleViewModel around a LoadingHandleInterator. get asks
 * its single provider for the interactor on each call, while newInstance accepts an interactor
 * built elsewhere.
 */
public final class LoadingHandleViewModel_Factory implements Factory<LoadingHandleViewModel> {
  public final Provider<LoadingHandleInterator> interactorProvider;

  public LoadingHandleViewModel_Factory(Provider<LoadingHandleInterator> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoadingHandleViewModel get() {
    // Builds a new view model per call, and the interactor is shared only if the provider returns
    // the same instance each time.
    return new LoadingHandleViewModel(interactorProvider.get());
  }

  public static LoadingHandleViewModel_Factory create(
      Provider<LoadingHandleInterator> interactorProvider) {
    return new LoadingHandleViewModel_Factory(interactorProvider);
  }

  /**
   * Static path that never touches a provider, useful when the interactor is already at hand.
   */
  public static LoadingHandleViewModel newInstance(LoadingHandleInterator interator) {
    return new LoadingHandleViewModel(interator);
  }
}
