/*
 * Provides the application-wide bindings: the Application as Context, and the concrete singletons
 * behind PreferencesHelper, ProfileDao and UserDetailDao; it also pulls in ViewModelModule.
 */
package com.telmevel.musiceditor.di.module

import android.app.Application
import android.content.Context
import com.telmevel.musiceditor.data.dao.ProfileDao
import com.telmevel.musiceditor.data.dao.UserDetailDao
import com.telmevel.musiceditor.data.preference.PreferencesHelper
import com.telmevel.musiceditor.data.preference.PreferencesManager
import com.telmevel.musiceditor.data.repository.ProfileRepository
import com.telmevel.musiceditor.data.repository.UserDetailRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [ViewModelModule::class])
class AppModule {

    /**
     * Lets classes depend on Context rather than Application; the value is the instance passed to
     * the component builder.
     */
    @Provides
    @Singleton
    internal fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    @Singleton
    internal fun providePreferenceHelper(appPreferences: PreferencesManager): PreferencesHelper {
        return appPreferences
    }

    /**
     * The repository implements the DAO interface itself, so anyone injecting ProfileDao receives
     * the repository.
     */
    @Provides
    @Singleton
    internal fun provideProfileHelper(profileDB: ProfileRepository): ProfileDao = profileDB

    @Provides
    @Singleton
    internal fun provideUserDetailHelper(userDetailDB: UserDetailRepository): UserDetailDao = userDetailDB

}
