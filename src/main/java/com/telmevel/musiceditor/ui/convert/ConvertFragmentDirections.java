/*
 * Provides the navigation action from the convert screen to the loading screen as a NavDirections
 * object that carries only the action id and no arguments.
 */
package com.telmevel.musiceditor.ui.convert;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class ConvertFragmentDirections {
  @NonNull
  public static NavDirections actionConverterFragmentToLoadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_converterFragment_to_loadingFragment);
  }
}
