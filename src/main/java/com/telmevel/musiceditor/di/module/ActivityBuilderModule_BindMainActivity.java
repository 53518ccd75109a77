/*
 * Declares the Dagger subcomponent that injects MainActivity and attaches it to this module,
 * making it a child of whichever component installs the module.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.main.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindMainActivity {
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * create takes the activity instance and returns an injector bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
