/*
 * Builds VideoToMp3Interator objects, which need no dependencies. create() returns the single
 * shared INSTANCE, and get() and newInstance() construct a new interator on every call.
 */
package com.telmevel.musiceditor.ui.more.videomp3;

import dagger.internal.Factory;

public final class VideoToMp3Interator_Factory implements Factory<VideoToMp3Interator> {
  public static final VideoToMp3Interator_Factory INSTANCE = new VideoToMp3Interator_Factory();

  @Override
  public VideoToMp3Interator get() {
    return new VideoToMp3Interator();
  }

  public static VideoToMp3Interator_Factory create() {
    return INSTANCE;
  }

  public static VideoToMp3Interator newInstance() {
    return new VideoToMp3Interator();
  }
}
