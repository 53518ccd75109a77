/*
 * Builds a ProfileDao for Dagger: each get call pulls a ProfileRepository from its provider and
 * passes it to AppModule.provideProfileHelper$app_release. The constructor and create just store
 * the module and provider, and a null return from the module is rejected.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.data.dao.ProfileDao;
import com.telmevel.musiceditor.data.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProfileHelper$app_releaseFactory implements Factory<ProfileDao> {
  public final AppModule module;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public AppModule_ProvideProfileHelper$app_releaseFactory(AppModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileDao get() {
    // Nothing is cached here, so the repository is fetched and the module method runs on every
    // call.
    return provideProfileHelper$app_release(module, profileRepositoryProvider.get());
  }

  public static AppModule_ProvideProfileHelper$app_releaseFactory create(AppModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new AppModule_ProvideProfileHelper$app_releaseFactory(module, profileRepositoryProvider);
  }

  /**
   * Usable directly with an existing module and repository, with no factory instance.
   */
  public static ProfileDao provideProfileHelper$app_release(AppModule instance,
      ProfileRepository profileRepository) {
    // checkNotNull throws NullPointerException with this message when the module returns null,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideProfileHelper$app_release(profileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
