/*
 * Implements ProfileDao by forwarding getProfile and insert to the ProfileDao taken from
 * BaseDao.instance when this singleton is created, so AppModule can hand it out as ProfileDao.
 */
package com.telmevel.musiceditor.data.repository

import com.telmevel.musiceditor.data.dao.BaseDao
import com.telmevel.musiceditor.data.dao.ProfileDao
import com.telmevel.musiceditor.model.Profile
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileRepository @Inject constructor() : ProfileDao {
    private var profileDao: ProfileDao = BaseDao.instance.getProfileDao()

    override fun getProfile(): Profile? = profileDao.getProfile()

    override fun insert(profile: Profile) = profileDao.insert(profile)
}
