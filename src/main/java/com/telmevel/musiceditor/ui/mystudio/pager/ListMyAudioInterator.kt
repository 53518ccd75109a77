/*
 * Supplies the audio list page's interactor, keeping the injected preferences helper and user
 * detail DAO in private fields, with no operations of its own.
 */
package com.telmevel.musiceditor.ui.mystudio.pager

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import com.telmevel.musiceditor.data.dao.UserDetailDao
import com.telmevel.musiceditor.data.preference.PreferencesHelper
import javax.inject.Inject

class ListMyAudioInterator @Inject constructor(mPreferencesHelper: PreferencesHelper,
                                               mUserDetailDao: UserDetailDao) :
    BaseInteractor(), ListMyAudioListener.Interactor {
    private val preferencesHelper = mPreferencesHelper
    private val userDetailDao = mUserDetailDao
}
