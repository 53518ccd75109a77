/*
 * Produces MyStudioViewModel objects by obtaining a MyStudioInterator from the stored provider and
 * passing it to the view model's constructor. get() resolves the interator anew on each call.
 * newInstance() uses one the caller already holds. create() builds a fresh factory around the
 * given provider.
 */
package com.telmevel.musiceditor.ui.mystudio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStudioViewModel_Factory implements Factory<MyStudioViewModel> {
  public final Provider<MyStudioInterator> interatorProvider;

  public MyStudioViewModel_Factory(Provider<MyStudioInterator> interatorProvider) {
    this.interatorProvider = interatorProvider;
  }

  @Override
  public MyStudioViewModel get() {
    return new MyStudioViewModel(interatorProvider.get());
  }

  public static MyStudioViewModel_Factory create(Provider<MyStudioInterator> interatorProvider) {
    return new MyStudioViewModel_Factory(interatorProvider);
  }

  public static MyStudioViewModel newInstance(MyStudioInterator interator) {
    return new MyStudioViewModel(interator);
  }
}
