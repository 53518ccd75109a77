/*
 * Declares the root Dagger graph for the application, joining Android support injection, AppModule
 * and ActivityBuilderModule. Its builder takes the Application instance, which AppModule exposes
 * as Context, so application must be called before build.
 */
package com.telmevel.musiceditor.di

import android.app.Application
import com.telmevel.musiceditor.BaseApplication
import com.telmevel.musiceditor.di.module.ActivityBuilderModule
import com.telmevel.musiceditor.di.module.AppModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, ActivityBuilderModule::class])
interface AppComponent : AndroidInjector<BaseApplication> {

    override fun inject(application: BaseApplication)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }
}
