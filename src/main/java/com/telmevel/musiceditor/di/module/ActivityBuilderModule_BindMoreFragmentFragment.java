/*
 * Declares a Dagger subcomponent that injects MoreFragmentFragment and ties it to this module, so
 * an installing component can create it as a child.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.more.MoreFragmentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindMoreFragmentFragment.MoreFragmentFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindMoreFragmentFragment {
    @Subcomponent
    public interface MoreFragmentFragmentSubcomponent extends AndroidInjector<MoreFragmentFragment> {
        /**
         * Its create method takes a MoreFragmentFragment and gives back an injector bound to that
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoreFragmentFragment> {
        }
    }
}
