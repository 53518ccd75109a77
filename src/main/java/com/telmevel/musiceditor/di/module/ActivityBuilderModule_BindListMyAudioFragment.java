/*
 * Lets a component that installs this module create a child Dagger subcomponent whose inject call
 * fills the @Inject members of a ListMyAudioFragment.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindListMyAudioFragment.ListMyAudioFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindListMyAudioFragment {
    @Subcomponent
    public interface ListMyAudioFragmentSubcomponent extends AndroidInjector<ListMyAudioFragment> {
        /**
         * create takes the fragment instance and returns a new injector bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListMyAudioFragment> {
        }
    }
}
