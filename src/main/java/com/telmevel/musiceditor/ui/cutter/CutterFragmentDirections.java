/*
 * Provides the argument-free navigation action from the cutter screen to the loading screen,
 * wrapping only its action id.
 */
package com.telmevel.musiceditor.ui.cutter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class CutterFragmentDirections {
  @NonNull
  public static NavDirections actionCutAudioFragmentToLoadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_cutAudioFragment_to_loadingFragment);
  }
}
