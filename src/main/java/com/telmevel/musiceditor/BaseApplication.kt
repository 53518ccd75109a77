/*
 * Starts the app: builds the Dagger component that injects the application, stores the instance
 * for static access and runs logging and helper setup. It then installs a default font for
 * inflated views, loads remote config defaults and starts a fetch whose result
 * FetchCompleteListener handles.
 */
package com.telmevel.musiceditor

import com.telmevel.musiceditor.di.DaggerAppComponent
import com.telmevel.musiceditor.utils.AppLogger
import com.telmevel.musiceditor.utils.RemoteConfigs
import com.telmevel.musiceditor.utils.app.initBaseApplication
import com.telmevel.musiceditor.utils.wave.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class BaseApplication : DaggerApplication() {
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The built component injects this application before Dagger uses it as the injector.
        return DaggerAppComponent.builder().application(this).build().apply {
            inject(this@BaseApplication)
        }
    }

    companion object {
        lateinit var mApp: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the setup calls below, so any of them reading mApp finds it set; reading
        // this lateinit before onCreate throws.
        mApp = this
        AppLogger.init()
        initBaseApplication(this)
        Utils.initial(this@BaseApplication)

        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Rubik-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(this)

        FirebaseCrashlytics.getInstance().log("E/TAG: my message")

        val config = FirebaseRemoteConfig.getInstance()
        RemoteConfigs.getInstance().config = config
        // Defaults are set before the fetch, so values read before activation come from the XML.
        config.setDefaultsAsync(R.xml.remote_config)
        // A minimum fetch interval of 0 asks the server on every start instead of using a cached
        // result.
        config.fetch(0).addOnCompleteListener(FetchCompleteListener)
    }
}
