package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.cutter.CutterFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindCutterFragment.CutterFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindCutterFragment {
    /**
     * The subcomponent injects CutterFragment; each CutterFragment gets its own instance from
     * Factory.
     */
    @Subcomponent
    public interface CutterFragmentSubcomponent extends AndroidInjector<CutterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CutterFragment> {
        }
    }
}
