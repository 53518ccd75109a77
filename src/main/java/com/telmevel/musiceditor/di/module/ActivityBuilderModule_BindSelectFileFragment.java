/*
 * Declares a Dagger subcomponent that injects SelectFileFragment and attaches it to this module,
 * so any component installing the module can create it as a child.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.select_audio.SelectFileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindSelectFileFragment.SelectFileFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindSelectFileFragment {
    @Subcomponent
    public interface SelectFileFragmentSubcomponent extends AndroidInjector<SelectFileFragment> {
        /**
         * create takes the fragment instance and returns an injector bound to that object.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectFileFragment> {
        }
    }
}
