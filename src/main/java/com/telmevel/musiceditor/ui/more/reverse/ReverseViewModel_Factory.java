/*
 * Builds ReverseViewModel objects around a ReverseInterator. get asks the held provider for an
 * interactor on every call and passes it to newInstance, so each get returns a new view model.
 * Whether interactors are shared depends on the provider.
 */
package com.telmevel.musiceditor.ui.more.reverse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReverseViewModel_Factory implements Factory<ReverseViewModel> {
  public final Provider<ReverseInterator> interactorProvider;

  public ReverseViewModel_Factory(Provider<ReverseInterator> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReverseViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static ReverseViewModel_Factory create(Provider<ReverseInterator> interactorProvider) {
    return new ReverseViewModel_Factory(interactorProvider);
  }

  public static ReverseViewModel newInstance(ReverseInterator interactor) {
    return new ReverseViewModel(interactor);
  }
}
