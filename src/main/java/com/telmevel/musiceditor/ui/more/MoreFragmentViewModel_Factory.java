/*
 * Builds MoreFragmentViewModel objects around a MoreFragmentInterator. get resolves the held
 * provider on every call and hands the interactor to newInstance, so each get yields a distinct
 * view model. newInstance can also be called directly with an interactor built elsewhere.
 */
package com.telmevel.musiceditor.ui.more;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFragmentViewModel_Factory implements Factory<MoreFragmentViewModel> {
  public final Provider<MoreFragmentInterator> interactorProvider;

  public MoreFragmentViewModel_Factory(Provider<MoreFragmentInterator> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MoreFragmentViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static MoreFragmentViewModel_Factory create(
      Provider<MoreFragmentInterator> interactorProvider) {
    return new MoreFragmentViewModel_Factory(interactorProvider);
  }

  public static MoreFragmentViewModel newInstance(MoreFragmentInterator interactor) {
    return new MoreFragmentViewModel(interactor);
  }
}
