/*
 * Registers a Dagger subcomponent for SelectVideoFragment in this module, so the installing
 * component can build a child injector that fills the fragment's @Inject members.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindSelectVideoFragment.SelectVideoFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindSelectVideoFragment {
    @Subcomponent
    public interface SelectVideoFragmentSubcomponent extends AndroidInjector<SelectVideoFragment> {
        /**
         * Its create method receives one SelectVideoFragment and gives back an injector tied to
         * that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectVideoFragment> {
        }
    }
}
