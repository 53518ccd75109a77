/*
 * Fills the injectable fields of an already constructed MainActivity. injectMembers asks each of
 * the two held providers for a value and passes it to a per-field helper: the Android injector
 * goes to the DaggerAppCompatActivity helper and the view-model factory goes to the BaseActivity
 * helper. The providers are fixed at construction.
 */
package com.telmevel.musiceditor.ui.main;

import com.telmevel.musiceditor.base.view.BaseActivity_MembersInjector;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The providers are queried again on every injectMembers call, so whether activities share one
    // ViewModelFactory depends only on the provider passed in.
    BaseActivity_MembersInjector.injectMFactory(instance, viewModelFactoryProvider.get());
  }
}
