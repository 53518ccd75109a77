/*
 * Fills the injectable fields of a VideoToMp3Fragment. The constructor stores two providers, and
 * each injectMembers call draws one value from each. It passes the android injector to the
 * DaggerFragment-level injector and the view-model factory to the BaseFragment-level injector, so
 * both inherited fields are set before the fragment uses them.
 */
package com.telmevel.musiceditor.ui.more.videomp3;

import com.telmevel.musiceditor.base.view.BaseFragment_MembersInjector;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoToMp3Fragment_MembersInjector implements MembersInjector<VideoToMp3Fragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> mFactoryProvider;

  public VideoToMp3Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<VideoToMp3Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mFactoryProvider) {
    return new VideoToMp3Fragment_MembersInjector(androidInjectorProvider, mFactoryProvider);
  }

  @Override
  public void injectMembers(VideoToMp3Fragment instance) {
    // Both providers are queried once per injection, in this order, with no caching in this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMFactory(instance, mFactoryProvider.get());
  }
}
