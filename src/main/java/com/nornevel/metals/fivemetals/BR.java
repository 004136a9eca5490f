/*
 * Data-binding variable ids; _all (0) denotes a change to every property.
 */
package com.nornevel.metals.fivemetals;

public class BR {
  public static final int _all = 0;

  public static final int longClick = 1;

  public static final int model = 2;

  public static final int click = 3;
}
