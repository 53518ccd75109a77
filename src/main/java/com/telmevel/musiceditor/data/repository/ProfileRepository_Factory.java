/*
 * Dagger factory for ProfileRepository: create() always returns the same factory object, while
 * get() and newInstance() build a fresh repository on every call.
 */
package com.telmevel.musiceditor.data.repository;

import dagger.internal.Factory;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  public static final ProfileRepository_Factory INSTANCE = new ProfileRepository_Factory();

  @Override
  public ProfileRepository get() {
    return newInstance();
  }

  public static ProfileRepository_Factory create() {
    return INSTANCE;
  }

  public static ProfileRepository newInstance() {
    return new ProfileRepository();
  }
}
