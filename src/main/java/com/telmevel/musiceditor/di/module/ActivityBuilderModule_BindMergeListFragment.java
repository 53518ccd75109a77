/*
 * Lists a Dagger subcomponent for MergeListFragment in this module, so the installing component
 * can build a child injector that fills the fragment's @Inject members.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.merge.MergeListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindMergeListFragment.MergeListFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindMergeListFragment {
    @Subcomponent
    public interface MergeListFragmentSubcomponent extends AndroidInjector<MergeListFragment> {
        /**
         * create receives one MergeListFragment and returns an injector bound to that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MergeListFragment> {
        }
    }
}
