/*
 * Lists a Dagger subcomponent for ReverseFragment in this module, letting the installing component
 * build a child injector that fills the fragment's @Inject members.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.more.reverse.ReverseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindReverseFragment.ReverseFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindReverseFragment {
    @Subcomponent
    public interface ReverseFragmentSubcomponent extends AndroidInjector<ReverseFragment> {
        /**
         * Each create call takes a ReverseFragment and returns an injector bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReverseFragment> {
        }
    }
}
