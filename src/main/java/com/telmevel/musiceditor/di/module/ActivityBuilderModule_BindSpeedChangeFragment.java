/*
 * Declares the Dagger subcomponent that injects SpeedChangeFragment and lists it in this module,
 * making it a child of whichever component installs the module.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.more.speed.SpeedChangeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindSpeedChangeFragment.SpeedChangeFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindSpeedChangeFragment {
    @Subcomponent
    public interface SpeedChangeFragmentSubcomponent extends AndroidInjector<SpeedChangeFragment> {
        /**
         * create takes a SpeedChangeFragment and returns an injector bound to that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SpeedChangeFragment> {
        }
    }
}
