/*
 * Builds SelectVideoInterator objects, which take no dependencies. create() hands back the one
 * shared INSTANCE, while get() and newInstance() each construct a fresh interator.
 */
package com.telmevel.musiceditor.ui.more.videomp3.select_video;

import dagger.internal.Factory;

public final class SelectVideoInterator_Factory implements Factory<SelectVideoInterator> {
  public static final SelectVideoInterator_Factory INSTANCE = new SelectVideoInterator_Factory();

  @Override
  public SelectVideoInterator get() {
    return new SelectVideoInterator();
  }

  public static SelectVideoInterator_Factory create() {
    return INSTANCE;
  }

  public static SelectVideoInterator newInstance() {
    return new SelectVideoInterator();
  }
}
