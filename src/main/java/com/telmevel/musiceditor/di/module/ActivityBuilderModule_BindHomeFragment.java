package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.home.HomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindHomeFragment {
    /**
     * The subcomponent injects HomeFragment; one instance per HomeFragment comes from Factory.
     */
    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment> {
        }
    }
}
