/*
 * Builds the multibound map from ViewModel class to ViewModel provider, which any class in the
 * graph can inject, and binds ViewModelFactory as the app's ViewModelProvider.Factory. Each @Binds
 * @IntoMap method adds one entry keyed by the class in its ViewModelKey, and Dagger creates the
 * view model through its own bindings only when that entry's provider is called.
 */
package com.telmevel.musiceditor.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory
import com.telmevel.musiceditor.di.anotation.ViewModelKey
import com.telmevel.musiceditor.ui.convert.ConvertViewModel
import com.telmevel.musiceditor.ui.cutter.CutterViewModel
import com.telmevel.musiceditor.ui.home.HomeViewModel
import com.telmevel.musiceditor.ui.loading.LoadingHandleViewModel
import com.telmevel.musiceditor.ui.main.MainViewModel
import com.telmevel.musiceditor.ui.merge.MergeListViewModel
import com.telmevel.musiceditor.ui.more.MoreFragmentViewModel
import com.telmevel.musiceditor.ui.more.reverse.ReverseViewModel
import com.telmevel.musiceditor.ui.more.speed.SpeedChangeViewModel
import com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3ViewModel
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoViewModel
import com.telmevel.musiceditor.ui.mystudio.MyStudioViewModel
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioViewModel
import com.telmevel.musiceditor.ui.record.RecordViewModel
import com.telmevel.musiceditor.ui.select_audio.SelectFileViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    /**
     * Any class injecting ViewModelProvider.Factory gets ViewModelFactory, which Dagger must
     * itself be able to construct.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adding a view model needs one such method; two methods with the same key fail the build, and
     * a class left out is absent when looked up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CutterViewModel::class)
    abstract fun bindCutterViewModel(viewModel: CutterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MergeListViewModel::class)
    abstract fun bindMergeListViewModel(viewModel: MergeListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoreFragmentViewModel::class)
    abstract fun bindMoreFragmentViewModel(viewModel: MoreFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpeedChangeViewModel::class)
    abstract fun bindSpeedChangeViewModel(viewModel: SpeedChangeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConvertViewModel::class)
    abstract fun bindConvertViewModel(viewModel: ConvertViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListMyAudioViewModel::class)
    abstract fun bindListMyAudioViewModel(viewModel: ListMyAudioViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecordViewModel::class)
    abstract fun bindRecordViewModel(viewModel: RecordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReverseViewModel::class)
    abstract fun bindReverseViewModel(viewModel: ReverseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectFileViewModel::class)
    abstract fun bindSelectFileViewModel(viewModel: SelectFileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectVideoViewModel::class)
    abstract fun bindSelectVideoViewModel(viewModel: SelectVideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoToMp3ViewModel::class)
    abstract fun bindVideoToMp3ViewModel(viewModel: VideoToMp3ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoadingHandleViewModel::class)
    abstract fun bindLoadingHandleViewModel(viewModel: LoadingHandleViewModel): ViewModel

    /**
     * The key must match the parameter type; a mismatched key would store one view model under
     * another's class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyStudioViewModel::class)
    abstract fun bindMyStudioViewModel(viewModel: MyStudioViewModel): ViewModel

}
