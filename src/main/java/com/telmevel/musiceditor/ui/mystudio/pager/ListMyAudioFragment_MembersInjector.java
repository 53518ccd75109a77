/*
 * Fills the injectable fields of a ListMyAudioFragment once it exists: create stores two
 * providers, and each injectMembers call pulls a value from both and hands them to the superclass
 * injectors, the Android injector first and the view-model factory second.
 */
package com.telmevel.musiceditor.ui.mystudio.pager;

import com.telmevel.musiceditor.base.view.BaseFragment_MembersInjector;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ListMyAudioFragment_MembersInjector implements MembersInjector<ListMyAudioFragment> {
  /**
   * Source of the DispatchingAndroidInjector that is written into the fragment's DaggerFragment
   * field.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ListMyAudioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListMyAudioFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ListMyAudioFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListMyAudioFragment instance) {
    // get() runs on every injection, so whether several fragments share one instance is decided by
    // the provider's binding, not here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMFactory(instance, viewModelFactoryProvider.get());
  }
}
