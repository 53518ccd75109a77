/*
 * Implements UserDetailDao by passing getUserDetailById and insert straight to the UserDetailDao
 * taken from BaseDao.instance at construction; AppModule binds it so injected UserDetailDao
 * requests receive this singleton.
 */
package com.telmevel.musiceditor.data.repository

import com.telmevel.musiceditor.data.dao.BaseDao
import com.telmevel.musiceditor.data.dao.UserDetailDao
import com.telmevel.musiceditor.model.UserDetail
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDetailRepository @Inject constructor() : UserDetailDao {
    private var userDetailDao: UserDetailDao = BaseDao.instance.getUserDetailDao()
    override fun getUserDetailById(id: String): UserDetail? = userDetailDao.getUserDetailById(id)

    override fun insert(userDetail: UserDetail) = userDetailDao.insert(userDetail)
}
