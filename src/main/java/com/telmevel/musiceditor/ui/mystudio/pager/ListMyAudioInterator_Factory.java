/*
 * Builds ListMyAudioInterator instances from a preferences helper and a user-detail DAO. get
 * resolves both providers on each call and passes the results to newInstance, which calls the
 * constructor directly, while create only stores the two providers for later use.
 */
package com.telmevel.musiceditor.ui.mystudio.pager;

import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListMyAudioInterator_Factory implements Factory<ListMyAudioInterator> {
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserDetailDao> userDetailDaoProvider;

  public ListMyAudioInterator_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
  }

  @Override
  public ListMyAudioInterator get() {
    return newInstance(preferencesHelperProvider.get(), userDetailDaoProvider.get());
  }

  public static ListMyAudioInterator_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    return new ListMyAudioInterator_Factory(preferencesHelperProvider, userDetailDaoProvider);
  }

  /**
   * Static so that code already holding both dependencies can build an interator without
   * providers; the argument order matches the constructor, preferences helper first and DAO
   * second.
   */
  public static ListMyAudioInterator newInstance(PreferencesHelper preferencesHelper,
      UserDetailDao userDetailDao) {
    return new ListMyAudioInterator(preferencesHelper, userDetailDao);
  }
}
