/*
 * Dagger builds this through create and then runs injectMembers for each BaseFragment it injects.
 * Creating it reads no provider; each injectMembers call asks both providers, so any sharing of
 * the factory comes from how the providers are scoped. The static injectMFactory lets other
 * injectors set the field without an instance of this one.
 */
package com.telmevel.musiceditor.base.view;

import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.base.viewmodel.BaseViewModel;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseFragment's injected fields. Subclass injectors call injectMFactory directly for the
 * view-model factory field that BaseFragment declares.
 */
public final class BaseFragment_MembersInjector<BD extends ViewDataBinding, VM extends BaseViewModel<?, ?>> implements MembersInjector<BaseFragment<BD, VM>> {
  /**
   * Supplies DaggerFragment's androidInjector field, which that class's injector writes.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> mFactoryProvider;

  public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mFactoryProvider = mFactoryProvider;
  }

  /**
   * Only stores the two providers; the caller's call site fixes BD and VM.
   */
  public static <BD extends ViewDataBinding, VM extends BaseViewModel<?, ?>> MembersInjector<BaseFragment<BD, VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mFactoryProvider) {
    return new BaseFragment_MembersInjector<BD, VM>(androidInjectorProvider, mFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<BD, VM> instance) {
    // The superclass field first: DaggerFragment's Android injector, then the factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMFactory(instance, mFactoryProvider.get());
  }

  public static <BD extends ViewDataBinding, VM extends BaseViewModel<?, ?>> void injectMFactory(
      BaseFragment<BD, VM> instance, ViewModelFactory mFactory) {
    // Writes the field directly, so BaseFragment must not make mFactory private; the value is
    // stored unchecked, null included.
    instance.mFactory = mFactory;
  }
}
