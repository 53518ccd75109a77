/*
 * Dagger factory that builds a LoadingHandleInterator from a preferences helper and a user detail
 * DAO. get resolves both from providers on every call, while newInstance takes instances that
 * already exist.
 */
package com.telmevel.musiceditor.ui.loading;

import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingHandleInterator_Factory implements Factory<LoadingHandleInterator> {
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserDetailDao> userDetailDaoProvider;

  public LoadingHandleInterator_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
  }

  @Override
  public LoadingHandleInterator get() {
    // The preferences helper is passed first and the DAO second, matching the constructor, and
    // each call creates a new interactor.
    return new LoadingHandleInterator(preferencesHelperProvider.get(), userDetailDaoProvider.get());
  }

  public static LoadingHandleInterator_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    return new LoadingHandleInterator_Factory(preferencesHelperProvider, userDetailDaoProvider);
  }

  /**
   * Bypasses the stored providers, so it can be called without a factory instance.
   */
  public static LoadingHandleInterator newInstance(
      PreferencesHelper preferencesHelper, UserDetailDao userDetailDao) {
    return new LoadingHandleInterator(preferencesHelper, userDetailDao);
  }
}
