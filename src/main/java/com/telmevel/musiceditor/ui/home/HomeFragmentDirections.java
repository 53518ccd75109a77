/*
 * Collects the four argument-free navigation actions out of the home screen, to the more, my
 * studio, record and select file destinations. Each method returns a new ActionOnlyNavDirections
 * that holds only its action id.
 */
package com.telmevel.musiceditor.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class HomeFragmentDirections {
  @NonNull
  public static NavDirections actionHomeFragmentToMoreFragment() {
    // Each call allocates a new directions object, and since no arguments are attached, the target
    // destination gets no bundle data from this action.
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_moreFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToMyStudioFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_myStudioFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToRecordFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_recordFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToSelectFileFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_selectFileFragment);
  }
}
