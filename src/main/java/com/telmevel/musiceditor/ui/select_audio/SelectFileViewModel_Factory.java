/*
 * Supplies SelectFileViewModel instances: get resolves the interator provider and newInstance
 * passes that interator directly to the view-model constructor.
 */
package com.telmevel.musiceditor.ui.select_audio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFileViewModel_Factory implements Factory<SelectFileViewModel> {
  public final Provider<SelectFileInterator> interatorProvider;

  public SelectFileViewModel_Factory(Provider<SelectFileInterator> interatorProvider) {
    this.interatorProvider = interatorProvider;
  }

  /**
   * Every call builds a new view model; only the interator's lifetime is governed by its provider.
   */
  @Override
  public SelectFileViewModel get() {
    return newInstance(interatorProvider.get());
  }

  public static SelectFileViewModel_Factory create(Provider<SelectFileInterator> interatorProvider) {
    return new SelectFileViewModel_Factory(interatorProvider);
  }

  public static SelectFileViewModel newInstance(SelectFileInterator interator) {
    return new SelectFileViewModel(interator);
  }
}
