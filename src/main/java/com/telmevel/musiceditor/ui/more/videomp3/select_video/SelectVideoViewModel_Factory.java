/*
 * Produces SelectVideoViewModel objects by fetching a SelectVideoInterator from the stored
 * provider and passing it to the view model's constructor. get() resolves a new interator value
 * through the provider on every call. newInstance() takes an interator the caller supplies.
 * create() wraps a provider in a new factory.
 */
package com.telmevel.musiceditor.ui.more.videomp3.select_video;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectVideoViewModel_Factory implements Factory<SelectVideoViewModel> {
  public final Provider<SelectVideoInterator> interatorProvider;

  public SelectVideoViewModel_Factory(Provider<SelectVideoInterator> interatorProvider) {
    this.interatorProvider = interatorProvider;
  }

  @Override
  public SelectVideoViewModel get() {
    return new SelectVideoViewModel(interatorProvider.get());
  }

  public static SelectVideoViewModel_Factory create(Provider<SelectVideoInterator> interatorProvider) {
    return new SelectVideoViewModel_Factory(interatorProvider);
  }

  public static SelectVideoViewModel newInstance(SelectVideoInterator interator) {
    return new SelectVideoViewModel(interator);
  }
}
