/*
 * Offers the five navigation actions leaving the file-selection screen, to the converter, loading,
 * cutter, merge and speed screens, each as an ActionOnlyNavDirections carrying only its action id
 * from R. A new object is returned per call, and because no argument bundle is attached, any data
 * a target screen needs has to reach it some other way.
 */
package com.telmevel.musiceditor.ui.select_audio;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class SelectFileFragmentDirections {
  @NonNull
  public static NavDirections actionSelectFileFragmentToConverterFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectFileFragment_to_converterFragment);
  }

  @NonNull
  public static NavDirections actionSelectFileFragmentToLoadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectFileFragment_to_loadingFragment);
  }

  @NonNull
  public static NavDirections actionSelectFileFragmentToCutterFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectFileFragment_to_cutterFragment);
  }

  @NonNull
  public static NavDirections actionSelectFileFragmentToMergeFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectFileFragment_to_mergeFragment);
  }

  @NonNull
  public static NavDirections actionSelectFileFragmentToSpeedFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectFileFragment_to_speedFragment);
  }
}
