/*
 * Injectable interactor for the cutter screen. It exposes the injected preferences helper and
 * user-detail DAO as public properties and adds no logic.
 */
package com.telmevel.musiceditor.ui.cutter

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import com.telmevel.musiceditor.data.dao.UserDetailDao
import com.telmevel.musiceditor.data.preference.PreferencesHelper
import javax.inject.Inject

class CutterInteractor @Inject constructor(
    mPreferencesHelper: PreferencesHelper,
    mUserDetailDao: UserDetailDao
) : BaseInteractor(),
    CutterListener.Interactor {
    val preferencesHelper = mPreferencesHelper
    val userDetailDao = mUserDetailDao
}
