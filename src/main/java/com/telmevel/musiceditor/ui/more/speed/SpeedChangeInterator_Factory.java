/*
 * Builds SpeedChangeInterator objects, which take no dependencies. create() always returns the one
 * shared INSTANCE, while get() and newInstance() build a fresh interator on each call.
 */
package com.telmevel.musiceditor.ui.more.speed;

import dagger.internal.Factory;

public final class SpeedChangeInterator_Factory implements Factory<SpeedChangeInterator> {
  public static final SpeedChangeInterator_Factory INSTANCE = new SpeedChangeInterator_Factory();

  @Override
  public SpeedChangeInterator get() {
    return new SpeedChangeInterator();
  }

  public static SpeedChangeInterator_Factory create() {
    return INSTANCE;
  }

  public static SpeedChangeInterator newInstance() {
    return new SpeedChangeInterator();
  }
}
