/*
 * Builds MainInteractor objects from a PreferencesHelper and a UserDetailDao. get resolves both
 * providers on every call and hands the results to newInstance, which calls the constructor, so
 * each get returns a new interactor. The static create and newInstance methods let other code
 * build the factory, or the interactor itself, without going through get.
 */
package com.telmevel.musiceditor.ui.main;

import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInteractor_Factory implements Factory<MainInteractor> {
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserDetailDao> userDetailDaoProvider;

  public MainInteractor_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
  }

  @Override
  public MainInteractor get() {
    // Java evaluates arguments left to right, so the preferences provider is asked before the DAO
    // provider.
    return newInstance(preferencesHelperProvider.get(), userDetailDaoProvider.get());
  }

  public static MainInteractor_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    return new MainInteractor_Factory(preferencesHelperProvider, userDetailDaoProvider);
  }

  public static MainInteractor newInstance(PreferencesHelper preferencesHelper,
      UserDetailDao userDetailDao) {
    return new MainInteractor(preferencesHelper, userDetailDao);
  }
}
