/*
 * Dagger factory for PreferencesManager: one shared factory object serves every request, and each
 * get() builds a new manager with its no-argument constructor.
 */
package com.telmevel.musiceditor.data.preference;

import dagger.internal.Factory;

public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  public static final PreferencesManager_Factory INSTANCE = new PreferencesManager_Factory();

  @Override
  public PreferencesManager get() {
    return newInstance();
  }

  public static PreferencesManager_Factory create() {
    return INSTANCE;
  }

  public static PreferencesManager newInstance() {
    return new PreferencesManager();
  }
}
