/*
 * Supplies the argument-free navigation action from the video-to-MP3 screen to the loading screen,
 * for a NavController to follow.
 */
package com.telmevel.musiceditor.ui.more.videomp3;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telmevel.musiceditor.R;

public class VideoToMp3FragmentDirections {
  @NonNull
  public static NavDirections actionVideoToMp3FragmentToLoadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_videoToMp3Fragment_to_loadingFragment);
  }
}
