/*
 * Holds the fully qualified name of a custom app permission as a compile-time string constant.
 */
package com.calbevio;

public final class Manifest
{
  public static final class permission
  {
    public static final java.lang.String JPUSH_MESSAGE = "com.calbevio.permission.JPUSH_MESSAGE";
  }
}
