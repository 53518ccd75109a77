/*
 * Dagger factory for UserDetailRepository; the factory itself is one static instance, but each
 * get() or newInstance() call returns a new repository from its no-argument constructor.
 */
package com.telmevel.musiceditor.data.repository;

import dagger.internal.Factory;

public final class UserDetailRepository_Factory implements Factory<UserDetailRepository> {
  public static final UserDetailRepository_Factory INSTANCE = new UserDetailRepository_Factory();

  @Override
  public UserDetailRepository get() {
    return newInstance();
  }

  public static UserDetailRepository_Factory create() {
    return INSTANCE;
  }

  public static UserDetailRepository newInstance() {
    return new UserDetailRepository();
  }
}
