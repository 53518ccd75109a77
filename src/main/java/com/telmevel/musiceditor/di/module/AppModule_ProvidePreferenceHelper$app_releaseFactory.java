/*
 * Supplies a PreferencesHelper to Dagger by taking a PreferencesManager from its provider on each
 * get call and handing it to AppModule.providePreferenceHelper$app_release. The constructor and
 * create only store the module and provider, and a null result from the module is rejected.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.data.preference.PreferencesHelper;
import com.telmevel.musiceditor.data.preference.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceHelper$app_releaseFactory implements Factory<PreferencesHelper> {
  public final AppModule module;

  /**
   * Read lazily inside get, so the PreferencesManager is only obtained when a PreferencesHelper is
   * requested.
   */
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public AppModule_ProvidePreferenceHelper$app_releaseFactory(AppModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PreferencesHelper get() {
    // No result is kept, so each call runs the module method again.
    return providePreferenceHelper$app_release(module, preferencesManagerProvider.get());
  }

  public static AppModule_ProvidePreferenceHelper$app_releaseFactory create(AppModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppModule_ProvidePreferenceHelper$app_releaseFactory(module, preferencesManagerProvider);
  }

  public static PreferencesHelper providePreferenceHelper$app_release(AppModule instance,
      PreferencesManager preferencesManager) {
    // A null return throws NullPointerException with this message, because the provides method is
    // not @Nullable.
    return Preconditions.checkNotNull(instance.providePreferenceHelper$app_release(preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
