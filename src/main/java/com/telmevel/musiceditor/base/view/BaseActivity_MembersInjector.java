/*
 * Dagger calls create with two providers, and later calls injectMembers on each BaseActivity
 * instance. Nothing is read at creation; each injectMembers call asks both providers for a value,
 * so whether instances share one factory depends on the providers' own scope. injectMFactory is
 * static so it can be reused without an injector instance.
 */
package com.telmevel.musiceditor.base.view;

import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.base.viewmodel.BaseViewModel;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's injected fields. Subclass injectors call injectMFactory directly for the
 * view-model factory field that BaseActivity declares.
 */
public final class BaseActivity_MembersInjector<BD extends ViewDataBinding, VM extends BaseViewModel<?, ?>> implements MembersInjector<BaseActivity<BD, VM>> {
  /**
   * Feeds DaggerAppCompatActivity's androidInjector field through that class's own static
   * injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> mFactoryProvider;

  public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mFactoryProvider = mFactoryProvider;
  }

  /**
   * The caller's call site fixes BD and VM; the providers are only stored here.
   */
  public static <BD extends ViewDataBinding, VM extends BaseViewModel<?, ?>> MembersInjector<BaseActivity<BD, VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mFactoryProvider) {
    return new BaseActivity_MembersInjector<BD, VM>(androidInjectorProvider, mFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<BD, VM> instance) {
    // The superclass field first: DaggerAppCompatActivity's Android injector, then the factory.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMFactory(instance, mFactoryProvider.get());
  }

  public static <BD extends ViewDataBinding, VM extends BaseViewModel<?, ?>> void injectMFactory(
      BaseActivity<BD, VM> instance, ViewModelFactory mFactory) {
    // Direct field write, so mFactory cannot be private in BaseActivity; whatever the provider
    // gave, null included, is stored.
    instance.mFactory = mFactory;
  }
}
