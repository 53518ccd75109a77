/*
 * Dagger members injector for ConvertFragment. injectMembers fills the fragment's Android injector
 * first and then its view model factory. It pulls a value from each of its two providers on every
 * injection, so whether instances are reused is decided by whoever built those providers.
 */
package com.telmevel.musiceditor.ui.convert;

import com.telmevel.musiceditor.base.view.BaseFragment_MembersInjector;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConvertFragment_MembersInjector implements MembersInjector<ConvertFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConvertFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new injector on each call and caches nothing, so two calls with the same providers
   * give two separate injector objects.
   */
  public static MembersInjector<ConvertFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConvertFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConvertFragment instance) {
    // Uses static setter helpers named for DaggerFragment and BaseFragment rather than assigning
    // fields here, so each helper owns how its field is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMFactory(instance, viewModelFactoryProvider.get());
  }
}
