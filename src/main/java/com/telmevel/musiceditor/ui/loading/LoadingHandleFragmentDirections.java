/*
 * Provides the argument-free navigation action from the loading screen to the reverse screen,
 * carrying only the action id.
 */
package com.telmevel.musiceditor.ui.loading;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class LoadingHandleFragmentDirections {
  @NonNull
  public static NavDirections actionLoadingFragmentToReverseFragment() {
    return new ActionOnlyNavDirections(R.id.action_loadingFragment_to_reverseFragment);
  }
}
