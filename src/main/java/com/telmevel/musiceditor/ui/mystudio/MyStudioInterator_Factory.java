/*
 * Creates MyStudioInterator objects from two dependencies, a PreferencesHelper and a
 * UserDetailDao, each held in its own Provider. get() fetches both from their providers on every
 * call and passes them to the constructor. newInstance() takes ready instances instead. create()
 * wraps the two providers in a new factory, in the same parameter order as the constructor.
 */
package com.telmevel.musiceditor.ui.mystudio;

import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStudioInterator_Factory implements Factory<MyStudioInterator> {
  /**
   * Queried on every get() call, so the interator receives whatever PreferencesHelper this
   * provider yields at that time.
   */
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserDetailDao> userDetailDaoProvider;

  public MyStudioInterator_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userDetailDaoProvider = userDetailDaoProvider;
  }

  @Override
  public MyStudioInterator get() {
    // The arguments follow the MyStudioInterator constructor's order, preferences helper first and
    // DAO second. Swapping the two would not compile, since the types differ.
    return new MyStudioInterator(preferencesHelperProvider.get(), userDetailDaoProvider.get());
  }

  public static MyStudioInterator_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserDetailDao> userDetailDaoProvider) {
    return new MyStudioInterator_Factory(preferencesHelperProvider, userDetailDaoProvider);
  }

  public static MyStudioInterator newInstance(PreferencesHelper preferencesHelper,
      UserDetailDao userDetailDao) {
    return new MyStudioInterator(preferencesHelper, userDetailDao);
  }
}
