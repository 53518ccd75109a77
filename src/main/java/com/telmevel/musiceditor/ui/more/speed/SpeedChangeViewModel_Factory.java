/*
 * Produces SpeedChangeViewModel objects by asking the stored provider for a SpeedChangeInterator
 * and passing it to the view model's constructor. get() resolves the interator anew on every call.
 * newInstance() skips the provider and uses an interator the caller already holds. create() wraps
 * the provider in a new factory each time.
 */
package com.telmevel.musiceditor.ui.more.speed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedChangeViewModel_Factory implements Factory<SpeedChangeViewModel> {
  public final Provider<SpeedChangeInterator> interatorProvider;

  public SpeedChangeViewModel_Factory(Provider<SpeedChangeInterator> interatorProvider) {
    this.interatorProvider = interatorProvider;
  }

  @Override
  public SpeedChangeViewModel get() {
    return new SpeedChangeViewModel(interatorProvider.get());
  }

  public static SpeedChangeViewModel_Factory create(Provider<SpeedChangeInterator> interatorProvider) {
    return new SpeedChangeViewModel_Factory(interatorProvider);
  }

  public static SpeedChangeViewModel newInstance(SpeedChangeInterator interator) {
    return new SpeedChangeViewModel(interator);
  }
}
