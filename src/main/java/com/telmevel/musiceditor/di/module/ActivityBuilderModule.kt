/*
 * Lists the activity and fragments that receive members injection through dagger.android. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent for the returned type,
 * so at runtime that screen can be injected and have its @Inject fields filled from the
 * application graph. The module is included in AppComponent, so these subcomponents can reach the
 * singletons from AppModule, such as the bound ViewModelProvider.Factory.
 */
package com.telmevel.musiceditor.di.module

import com.telmevel.musiceditor.ui.convert.ConvertFragment
import com.telmevel.musiceditor.ui.cutter.CutterFragment
import com.telmevel.musiceditor.ui.home.HomeFragment
import com.telmevel.musiceditor.ui.loading.LoadingHandleFragment
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.ui.merge.MergeListFragment
import com.telmevel.musiceditor.ui.more.MoreFragmentFragment
import com.telmevel.musiceditor.ui.more.reverse.ReverseFragment
import com.telmevel.musiceditor.ui.more.speed.SpeedChangeFragment
import com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3Fragment
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoFragment
import com.telmevel.musiceditor.ui.mystudio.MyStudioFragment
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment
import com.telmevel.musiceditor.ui.record.RecordFragment
import com.telmevel.musiceditor.ui.select_audio.SelectFileFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger only reads the method signatures; no instance of the module is created.
 */
@Module
abstract class ActivityBuilderModule {

    /**
     * Adding a screen needs a new method here; an activity or fragment that asks for injection
     * without one fails at runtime, as no injector factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun bindHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    abstract fun bindCutterFragment(): CutterFragment

    @ContributesAndroidInjector
    abstract fun bindMergeListFragment(): MergeListFragment

    @ContributesAndroidInjector
    abstract fun bindMoreFragmentFragment(): MoreFragmentFragment

    @ContributesAndroidInjector
    abstract fun bindSpeedChangeFragment(): SpeedChangeFragment

    @ContributesAndroidInjector
    abstract fun bindConvertFragment(): ConvertFragment

    @ContributesAndroidInjector
    abstract fun bindListMyAudioFragment(): ListMyAudioFragment

    @ContributesAndroidInjector
    abstract fun bindRecordFragment(): RecordFragment

    @ContributesAndroidInjector
    abstract fun bindReverseFragment(): ReverseFragment

    @ContributesAndroidInjector
    abstract fun bindSelectFileFragment(): SelectFileFragment

    @ContributesAndroidInjector
    abstract fun bindSelectVideoFragment(): SelectVideoFragment

    @ContributesAndroidInjector
    abstract fun bindVideoToMp3Fragment(): VideoToMp3Fragment

    @ContributesAndroidInjector
    abstract fun bindLoadingHandleFragment():LoadingHandleFragment

    @ContributesAndroidInjector
    abstract fun bindMyStudioFragment(): MyStudioFragment
}
