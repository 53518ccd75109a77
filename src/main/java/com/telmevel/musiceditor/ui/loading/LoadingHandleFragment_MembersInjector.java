/*
 * Dagger members injector for LoadingHandleFragment. Each injectMembers call pulls values from the
 * Android injector provider and the view model factory provider, then passes them to the
 * DaggerFragment and BaseFragment setter helpers in that order.
 */
package com.telmevel.musiceditor.ui.loading;

import com.telmevel.musiceditor.base.view.BaseFragment_MembersInjector;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoadingHandleFragment_MembersInjector implements MembersInjector<LoadingHandleFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores both providers unchanged and does not call them here, so no dependency is resolved
   * until injection.
   */
  public LoadingHandleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoadingHandleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoadingHandleFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoadingHandleFragment instance) {
    // The Android injector is set before the view model factory, and both values come from fresh
    // get calls.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMFactory(instance, viewModelFactoryProvider.get());
  }
}
