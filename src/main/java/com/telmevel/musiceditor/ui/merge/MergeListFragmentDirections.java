/*
 * Supplies the argument-free navigation action that leads from the merge list screen to the
 * loading screen.
 */
package com.telmevel.musiceditor.ui.merge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class MergeListFragmentDirections {
  @NonNull
  public static NavDirections actionMergeFragmentToLoadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_mergeFragment_to_loadingFragment);
  }
}
