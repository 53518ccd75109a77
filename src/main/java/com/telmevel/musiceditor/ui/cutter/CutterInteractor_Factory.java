/*
 * Dagger factory that builds a CutterInteractor from a preferences helper and a user detail DAO.
 * get resolves both dependencies from their providers on each call, while newInstance takes ready
 * instances for callers that wire the objects themselves.
 */
package com.telmevel.musiceditor.ui.cutter;

import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CutterInteractor_Factory implements Factory<CutterInteractor> {
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserDetailDao> userDetailDaoProvider;

  public CutterInteractor_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
  }

  @Override
  public CutterInteractor get() {
    // Arguments are passed in constructor order, preferences first and DAO second, so reordering
    // the constructor parameters means changing this call and newInstance together.
    return new CutterInteractor(preferencesHelperProvider.get(), userDetailDaoProvider.get());
  }

  public static CutterInteractor_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    return new CutterInteractor_Factory(preferencesHelperProvider, userDetailDaoProvider);
  }

  /**
   * Skips the providers entirely and wraps the given objects directly.
   */
  public static CutterInteractor newInstance(PreferencesHelper preferencesHelper, UserDetailDao userDetailDao) {
    return new CutterInteractor(preferencesHelper, userDetailDao);
  }
}
