/*
 * Supplies two argument-free navigation actions from the more screen: one toward audio selection
 * and one toward video selection. Each call returns a new ActionOnlyNavDirections that holds only
 * the action id.
 */
package com.telmevel.musiceditor.ui.more;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class MoreFragmentFragmentDirections {
  @NonNull
  public static NavDirections actionMoreFragmentToSelectAudioFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_selectAudioFragment);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToSelectVideoFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_selectVideoFragment);
  }
}
