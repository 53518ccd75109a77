/*
 * Attaches a Dagger subcomponent for VideoToMp3Fragment to this module, so an installing component
 * can create a child injector that fills the fragment's @Inject members.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3Fragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindVideoToMp3Fragment.VideoToMp3FragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindVideoToMp3Fragment {
    @Subcomponent
    public interface VideoToMp3FragmentSubcomponent extends AndroidInjector<VideoToMp3Fragment> {
        /**
         * create receives one VideoToMp3Fragment and yields an injector bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoToMp3Fragment> {
        }
    }
}
