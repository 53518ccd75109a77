/*
 * Fills the injectable fields of a RecordFragment after construction: create keeps two providers,
 * and every injectMembers call takes one value from each and passes them to the superclass
 * injectors, setting the Android injector before the view-model factory.
 */
package com.telmevel.musiceditor.ui.record;

import com.telmevel.musiceditor.base.view.BaseFragment_MembersInjector;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
  /**
   * Source of the DispatchingAndroidInjector stored in the fragment's DaggerFragment field.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecordFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory comes from a fresh get() per injection, so sharing across fragments depends on
    // how the provider is bound.
    BaseFragment_MembersInjector.injectMFactory(instance, viewModelFactoryProvider.get());
  }
}
