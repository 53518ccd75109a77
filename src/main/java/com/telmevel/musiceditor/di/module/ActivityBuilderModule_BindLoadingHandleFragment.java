/*
 * Registers a Dagger subcomponent for LoadingHandleFragment, so a component installing this module
 * can build a child injector that fills the fragment's @Inject members.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.loading.LoadingHandleFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindLoadingHandleFragment.LoadingHandleFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindLoadingHandleFragment {
    @Subcomponent
    public interface LoadingHandleFragmentSubcomponent extends AndroidInjector<LoadingHandleFragment> {
        /**
         * Each create call receives one LoadingHandleFragment and yields an injector tied to that
         * object.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoadingHandleFragment> {
        }
    }
}
