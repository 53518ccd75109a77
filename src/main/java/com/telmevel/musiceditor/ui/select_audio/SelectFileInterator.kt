/*
 * Injected interactor for the select-file screen that exposes the preferences helper and user
 * detail DAO as public properties and adds no behaviour beyond BaseInteractor.
 */
package com.telmevel.musiceditor.ui.select_audio

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import com.telmevel.musiceditor.data.dao.UserDetailDao
import com.telmevel.musiceditor.data.preference.PreferencesHelper
import javax.inject.Inject

class SelectFileInterator @Inject constructor(
    mPreferencesHelper: PreferencesHelper,
    mUserDetailDao: UserDetailDao
) :
    BaseInteractor(), SelectFileListener.Interactor {
    val preferencesHelper = mPreferencesHelper
    val userDetailDao = mUserDetailDao
}
