/*
 * Interactor for the home screen that keeps the injected preferences helper and the profile and
 * user-detail DAOs as public read-only fields. It declares no methods of its own.
 */
package com.telmevel.musiceditor.ui.home

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import com.telmevel.musiceditor.data.dao.ProfileDao
import com.telmevel.musiceditor.data.dao.UserDetailDao
import com.telmevel.musiceditor.data.preference.PreferencesHelper
import javax.inject.Inject

class HomeInteractor @Inject constructor(
    mPreferencesHelper: PreferencesHelper,
    mProfileDao: ProfileDao,
    mUser: UserDetailDao
) :
    BaseInteractor(), HomeListener.Interactor {
    /**
     * Assigned once in init from the constructor arguments and never reassigned.
     */
    val preferencesHelper: PreferencesHelper
    val profileDao: ProfileDao
    val userDetailDao: UserDetailDao

    init {
        preferencesHelper = mPreferencesHelper
        profileDao = mProfileDao
        userDetailDao = mUser
    }
}
