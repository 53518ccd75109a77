/*
 * Attaches a Dagger subcomponent for MyStudioFragment to this module, so the installing component
 * can create a child injector that fills the fragment's @Inject members.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.mystudio.MyStudioFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindMyStudioFragment.MyStudioFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindMyStudioFragment {
    @Subcomponent
    public interface MyStudioFragmentSubcomponent extends AndroidInjector<MyStudioFragment> {
        /**
         * create takes the fragment and returns an injector bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyStudioFragment> {
        }
    }
}
