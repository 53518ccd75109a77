/*
 * Injected interactor for this screen: it holds a preferences helper and a user-detail DAO but
 * declares no methods of its own.
 */
package com.telmevel.musiceditor.ui.mystudio

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import com.telmevel.musiceditor.data.dao.UserDetailDao
import com.telmevel.musiceditor.data.preference.PreferencesHelper
import javax.inject.Inject

class MyStudioInterator @Inject constructor(
    private val mPreferencesHelper: PreferencesHelper,
    private val mUserDetailDao: UserDetailDao
) : BaseInteractor(), MyStudioListener.Interactor {

}
