/*
 * Builds a UserDetailDao for Dagger by fetching a UserDetailRepository from its provider on each
 * get call and passing it to AppModule.provideUserDetailHelper$app_release. The constructor and
 * create only keep the module and provider, and a null result from the module is rejected.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.repository.UserDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserDetailHelper$app_releaseFactory implements Factory<UserDetailDao> {
  public final AppModule module;

  /**
   * Read lazily in get, so the repository is only fetched when a UserDetailDao is requested.
   */
  public final Provider<UserDetailRepository> userDetailRepositoryProvider;

  public AppModule_ProvideUserDetailHelper$app_releaseFactory(AppModule module,
      Provider<UserDetailRepository> userDetailRepositoryProvider) {
    this.module = module;
    this.userDetailRepositoryProvider = userDetailRepositoryProvider;
  }

  @Override
  public UserDetailDao get() {
    // No result is stored, so each call fetches the repository and runs the module method again.
    return provideUserDetailHelper$app_release(module, userDetailRepositoryProvider.get());
  }

  public static AppModule_ProvideUserDetailHelper$app_releaseFactory create(AppModule module,
      Provider<UserDetailRepository> userDetailRepositoryProvider) {
    return new AppModule_ProvideUserDetailHelper$app_releaseFactory(module, userDetailRepositoryProvider);
  }

  public static UserDetailDao provideUserDetailHelper$app_release(AppModule instance,
      UserDetailRepository userDetailRepository) {
    // A null return throws NullPointerException with this message, because the provides method is
    // not @Nullable.
    return Preconditions.checkNotNull(instance.provideUserDetailHelper$app_release(userDetailRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
