/*
 * Dagger factory for HomeInteractor, which needs a preferences helper, a profile DAO and a user
 * detail DAO. get asks the three stored providers for their values in constructor order on every
 * call, and newInstance accepts the three objects directly.
 */
package com.telmevel.musiceditor.ui.home;

import com.telmevel.musiceditor.data.dao.ProfileDao;
import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeInteractor_Factory implements Factory<HomeInteractor> {
  /**
   * The three provider fields are final, so the dependency sources stay fixed for the lifetime of
   * this factory.
   */
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<UserDetailDao> userDetailDaoProvider;

  public HomeInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
  }

  @Override
  public HomeInteractor get() {
    // Provider order matches the constructor parameters, preferences, profile DAO and then user
    // detail DAO, and a new interactor is built on each call.
    return new HomeInteractor(
        preferencesHelperProvider.get(), profileDaoProvider.get(), userDetailDaoProvider.get());
  }

  public static HomeInteractor_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    return new HomeInteractor_Factory(
        preferencesHelperProvider, profileDaoProvider, userDetailDaoProvider);
  }

  /**
   * Bypasses the providers, so the caller supplies and owns all three dependencies.
   */
  public static HomeInteractor newInstance(
      PreferencesHelper preferencesHelper, ProfileDao profileDao, UserDetailDao userDetailDao) {
    return new HomeInteractor(preferencesHelper, profileDao, userDetailDao);
  }
}
