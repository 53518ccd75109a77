/*
 * Empty class whose only content is the @BindingBuildInfo marker annotation.
 */
package com.telmevel.musiceditor;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
