/*
 * Fills the injectable fields of a SpeedChangeFragment. The constructor stores two providers, and
 * each injectMembers call pulls one value from each and hands it to the injector of the class that
 * declares the field: the DaggerFragment level gets the android injector and the BaseFragment
 * level gets the view-model factory.
 */
package com.telmevel.musiceditor.ui.more.speed;

import com.telmevel.musiceditor.base.view.BaseFragment_MembersInjector;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SpeedChangeFragment_MembersInjector implements MembersInjector<SpeedChangeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> mFactoryProvider;

  public SpeedChangeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<SpeedChangeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mFactoryProvider) {
    return new SpeedChangeFragment_MembersInjector(androidInjectorProvider, mFactoryProvider);
  }

  @Override
  public void injectMembers(SpeedChangeFragment instance) {
    // Each injection calls get() once on each provider, so the fragment receives whatever instance
    // the provider yields at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMFactory(instance, mFactoryProvider.get());
  }
}
