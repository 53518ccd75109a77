/*
 * Supplies the argument-free navigation action that moves from the speed screen to the loading
 * screen, for a NavController to follow.
 */
package com.telmevel.musiceditor.ui.more.speed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class SpeedChangeFragmentDirections {
  @NonNull
  public static NavDirections actionSpeedFragmentToLoadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_speedFragment_to_loadingFragment);
  }
}
