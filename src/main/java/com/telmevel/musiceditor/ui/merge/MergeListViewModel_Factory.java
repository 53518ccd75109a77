/*
 * Builds MergeListViewModel objects around a MergeListInterator. get pulls an interactor from the
 * held provider on each call and passes it to newInstance. Because the interactor factory makes a
 * new one per get, pairing the two gives every view model its own interactor.
 */
package com.telmevel.musiceditor.ui.merge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergeListViewModel_Factory implements Factory<MergeListViewModel> {
  public final Provider<MergeListInterator> interactorProvider;

  public MergeListViewModel_Factory(Provider<MergeListInterator> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MergeListViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static MergeListViewModel_Factory create(
      Provider<MergeListInterator> interactorProvider) {
    return new MergeListViewModel_Factory(interactorProvider);
  }

  public static MergeListViewModel newInstance(MergeListInterator interactor) {
    return new MergeListViewModel(interactor);
  }
}
