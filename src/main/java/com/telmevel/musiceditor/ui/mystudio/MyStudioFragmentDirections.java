/*
 * Lists the three argument-free navigation actions leaving the studio screen. They lead to file
 * selection, recording and video selection. Each method builds a fresh NavDirections from a fixed
 * action id for a NavController to follow.
 */
package com.telmevel.musiceditor.ui.mystudio;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class MyStudioFragmentDirections {
  @NonNull
  public static NavDirections actionMyStudioFragmentToSelectFileFragment() {
    return new ActionOnlyNavDirections(R.id.action_myStudioFragment_to_selectFileFragment);
  }

  @NonNull
  public static NavDirections actionMyStudioFragmentToRecordFragment() {
    return new ActionOnlyNavDirections(R.id.action_myStudioFragment_to_recordFragment);
  }

  /**
   * Like the two actions above, this one carries no arguments, so the target screen receives no
   * bundle from this call.
   */
  @NonNull
  public static NavDirections actionMyStudioFragmentToSelectVideoFragment() {
    return new ActionOnlyNavDirections(R.id.action_myStudioFragment_to_selectVideoFragment);
  }
}
