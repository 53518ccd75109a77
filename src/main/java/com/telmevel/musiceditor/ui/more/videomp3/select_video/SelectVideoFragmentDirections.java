/*
 * Supplies the argument-free navigation action that leads from the video selection screen to the
 * video-to-MP3 screen, ready for a NavController.
 */
package com.telmevel.musiceditor.ui.more.videomp3.select_video;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class SelectVideoFragmentDirections {
  @NonNull
  public static NavDirections actionVideoFragmentToVideoToMp3Fragment() {
    return new ActionOnlyNavDirections(R.id.action_videoFragment_to_videoToMp3Fragment);
  }
}
