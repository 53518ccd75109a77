/*
 * Declares the Dagger subcomponent that injects RecordFragment and lists it in this module, so it
 * becomes a child of whichever component installs the module.
 */
package com.telmevel.musiceditor.di.module;

import com.telmevel.musiceditor.ui.record.RecordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module maps a Android Instance to the subComponent Factory Class
 */

@dagger.Module(subcomponents = ActivityBuilderModule_BindRecordFragment.RecordFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_BindRecordFragment {
    @Subcomponent
    public interface RecordFragmentSubcomponent extends AndroidInjector<RecordFragment> {
        /**
         * create receives one RecordFragment and yields an injector tied to that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecordFragment> {
        }
    }
}
