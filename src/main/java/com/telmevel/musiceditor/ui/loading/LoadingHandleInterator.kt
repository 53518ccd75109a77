/*
 * Interactor for the loading screen, built by the injector with a preferences helper and a user
 * DAO. It keeps both as public properties and adds nothing else to BaseInteractor.
 */
package com.telmevel.musiceditor.ui.loading

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import com.telmevel.musiceditor.data.dao.UserDetailDao
import com.telmevel.musiceditor.data.preference.PreferencesHelper

import javax.inject.Inject

class LoadingHandleInterator @Inject constructor(mPreferencesHelper: PreferencesHelper, mUserDetailDao: UserDetailDao)
    :BaseInteractor(), LoadingHandleListener.Interactor{
    /**
     * The constructor parameters are plain parameters, not properties, and BaseInteractor() is
     * called without them, so these vals are this class's only handle on them.
     */
    val preferencesHelper:PreferencesHelper=mPreferencesHelper;
    val userDetailDao:UserDetailDao = mUserDetailDao;
}
