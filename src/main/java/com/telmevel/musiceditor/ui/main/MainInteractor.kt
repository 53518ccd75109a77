/*
 * Interactor for the main screen, built by the injector. It passes the preferences helper and the
 * user DAO to BaseInteractor and also keeps its own public references to both.
 */
package com.telmevel.musiceditor.ui.main

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import com.telmevel.musiceditor.data.dao.UserDetailDao
import com.telmevel.musiceditor.data.preference.PreferencesHelper

import javax.inject.Inject

class MainInteractor @Inject constructor(mPreferencesHelper: PreferencesHelper, mUserDetailDao: UserDetailDao)
    : BaseInteractor(mPreferencesHelper, mUserDetailDao), MainListener.Interactor {
    val preferencesHelper:PreferencesHelper=mPreferencesHelper;
    val userDetailDao:UserDetailDao = mUserDetailDao;
}
