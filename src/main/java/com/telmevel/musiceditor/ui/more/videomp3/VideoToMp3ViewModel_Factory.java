/*
 * Produces VideoToMp3ViewModel objects by taking a VideoToMp3Interator from the stored provider
 * and handing it to the view model's constructor. get() resolves the interator again on each call.
 * newInstance() accepts an interator the caller already has. create() builds a new factory around
 * the given provider.
 */
package com.telmevel.musiceditor.ui.more.videomp3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoToMp3ViewModel_Factory implements Factory<VideoToMp3ViewModel> {
  public final Provider<VideoToMp3Interator> interatorProvider;

  public VideoToMp3ViewModel_Factory(Provider<VideoToMp3Interator> interatorProvider) {
    this.interatorProvider = interatorProvider;
  }

  @Override
  public VideoToMp3ViewModel get() {
    return new VideoToMp3ViewModel(interatorProvider.get());
  }

  public static VideoToMp3ViewModel_Factory create(Provider<VideoToMp3Interator> interatorProvider) {
    return new VideoToMp3ViewModel_Factory(interatorProvider);
  }

  public static VideoToMp3ViewModel newInstance(VideoToMp3Interator interator) {
    return new VideoToMp3ViewModel(interator);
  }
}
