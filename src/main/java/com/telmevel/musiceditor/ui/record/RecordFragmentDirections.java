/*
 * Wraps the record-to-my-studio navigation action id in an argument-free NavDirections value for
 * the navigation controller.
 */
package com.telmevel.musiceditor.ui.record;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class RecordFragmentDirections {
  @NonNull
  public static NavDirections actionRecordFragmentToMyStudioFragment() {
    return new ActionOnlyNavDirections(R.id.action_recordFragment_to_myStudioFragment);
  }
}
