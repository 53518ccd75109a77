/*
 * Supplies RecordViewModel instances: get resolves the interator provider and newInstance hands
 * the interator to the view-model constructor.
 */
package com.telmevel.musiceditor.ui.record;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordViewModel_Factory implements Factory<RecordViewModel> {
  public final Provider<RecordInterator> interatorProvider;

  public RecordViewModel_Factory(Provider<RecordInterator> interatorProvider) {
    this.interatorProvider = interatorProvider;
  }

  /**
   * Each call returns a new view model; the interator's lifetime is set by its provider.
   */
  @Override
  public RecordViewModel get() {
    return newInstance(interatorProvider.get());
  }

  public static RecordViewModel_Factory create(Provider<RecordInterator> interatorProvider) {
    return new RecordViewModel_Factory(interatorProvider);
  }

  public static RecordViewModel newInstance(RecordInterator interator) {
    return new RecordViewModel(interator);
  }
}
