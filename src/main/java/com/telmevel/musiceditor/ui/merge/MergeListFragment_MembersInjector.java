/*
 * Fills the injectable fields of an existing MergeListFragment. injectMembers takes one value from
 * each provider fixed at construction: the Android injector goes to the DaggerFragment helper and
 * the view-model factory goes to the BaseFragment helper. Each call queries the providers again.
 */
package com.telmevel.musiceditor.ui.merge;

import com.telmevel.musiceditor.base.view.BaseFragment_MembersInjector;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MergeListFragment_MembersInjector implements MembersInjector<MergeListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MergeListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MergeListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MergeListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MergeListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fragment's ViewModelFactory field is set only here, so the fragment should not read that
    // field before injectMembers has run.
    BaseFragment_MembersInjector.injectMFactory(instance, viewModelFactoryProvider.get());
  }
}
