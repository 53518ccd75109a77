/*
 * Supplies ListMyAudioViewModel instances: get resolves the interator provider and newInstance
 * passes that interator straight to the view-model constructor.
 */
package com.telmevel.musiceditor.ui.mystudio.pager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListMyAudioViewModel_Factory implements Factory<ListMyAudioViewModel> {
  public final Provider<ListMyAudioInterator> interatorProvider;

  public ListMyAudioViewModel_Factory(Provider<ListMyAudioInterator> interatorProvider) {
    this.interatorProvider = interatorProvider;
  }

  /**
   * Each call builds a new view model; only the interator's lifetime is governed by its provider.
   */
  @Override
  public ListMyAudioViewModel get() {
    return newInstance(interatorProvider.get());
  }

  public static ListMyAudioViewModel_Factory create(
      Provider<ListMyAudioInterator> interatorProvider) {
    return new ListMyAudioViewModel_Factory(interatorProvider);
  }

  public static ListMyAudioViewModel newInstance(ListMyAudioInterator interator) {
    return new ListMyAudioViewModel(interator);
  }
}
