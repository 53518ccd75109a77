/*
 * Injected interactor for the record screen that exposes the preferences helper and user detail
 * DAO as public properties and adds no behaviour beyond BaseInteractor.
 */
package com.telmevel.musiceditor.ui.record

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import com.telmevel.musiceditor.data.dao.UserDetailDao
import com.telmevel.musiceditor.data.preference.PreferencesHelper
import javax.inject.Inject

class RecordInterator @Inject constructor(
    mPreferencesHelper: PreferencesHelper,
    mUserDetailDao: UserDetailDao
) :
    BaseInteractor(), RecordListener.Interactor {
    val preferencesHelper = mPreferencesHelper
    val userDetailDao = mUserDetailDao
}
