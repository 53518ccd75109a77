/*
 * Fixed integer ids for binding variable names; InnerBrLookup maps them back to strings.
 */
package com.telmevel.musiceditor;

public class BR {
  public static final int _all = 0;

  public static final int audio = 1;

  public static final int item = 2;

  public static final int listener = 3;

  public static final int viewmodel = 4;
}
