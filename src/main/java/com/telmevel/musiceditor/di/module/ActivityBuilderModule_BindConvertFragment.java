/*
 * Declares a Dagger subcomponent for ConvertFragment and lists it in this module, so any component
 * that installs the module gets it as a child.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.convert.ConvertFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindConvertFragment.ConvertFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindConvertFragment {
    @Subcomponent
    public interface ConvertFragmentSubcomponent extends AndroidInjector<ConvertFragment> {
        /**
         * Its create method takes one ConvertFragment and returns an injector bound to that
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConvertFragment> {
        }
    }
}
