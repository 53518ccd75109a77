/*
 * Sets the Android injector on a BaseApplication: create or the constructor keeps a provider, and
 * injectMembers later fetches a DispatchingAndroidInjector from it and passes it with the instance
 * to DaggerApplication_MembersInjector.injectAndroidInjector.
 */
package com.telmevel.musiceditor;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // The provider is asked on each call, not at construction, so each injected instance gets
    // whatever the provider returns at that moment.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
