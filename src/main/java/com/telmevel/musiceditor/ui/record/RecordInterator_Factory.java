/*
 * Creates RecordInterator instances from a preferences helper and a user-detail DAO. create only
 * keeps the two providers; get resolves both each time and hands them to newInstance, which
 * invokes the constructor directly.
 */
package com.telmevel.musiceditor.ui.record;

import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordInterator_Factory implements Factory<RecordInterator> {
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserDetailDao> userDetailDaoProvider;

  public RecordInterator_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
  }

  @Override
  public RecordInterator get() {
    return newInstance(preferencesHelperProvider.get(), userDetailDaoProvider.get());
  }

  public static RecordInterator_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    return new RecordInterator_Factory(preferencesHelperProvider, userDetailDaoProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; the parameters follow the
   * constructor's order, preferences helper then DAO.
   */
  public static RecordInterator newInstance(PreferencesHelper preferencesHelper,
      UserDetailDao userDetailDao) {
    return new RecordInterator(preferencesHelper, userDetailDao);
  }
}
