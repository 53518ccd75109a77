/*
 * Builds SelectFileInterator instances from a preferences helper and a user-detail DAO. get
 * resolves both providers on each call and forwards the results to newInstance, which invokes the
 * constructor directly; create merely stores the two providers.
 */
package com.telmevel.musiceditor.ui.select_audio;

import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFileInterator_Factory implements Factory<SelectFileInterator> {
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserDetailDao> userDetailDaoProvider;

  public SelectFileInterator_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
  }

  @Override
  public SelectFileInterator get() {
    return newInstance(preferencesHelperProvider.get(), userDetailDaoProvider.get());
  }

  public static SelectFileInterator_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    return new SelectFileInterator_Factory(preferencesHelperProvider, userDetailDaoProvider);
  }

  /**
   * Static so callers holding both dependencies can build an interator without providers;
   * arguments follow the constructor order, preferences helper then DAO.
   */
  public static SelectFileInterator newInstance(PreferencesHelper preferencesHelper,
      UserDetailDao userDetailDao) {
    return new SelectFileInterator(preferencesHelper, userDetailDao);
  }
}
