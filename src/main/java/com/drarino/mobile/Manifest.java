/*
 * Declares the app's custom permission name as a string constant for code.
 */
package com.drarino.mobile;

@SuppressWarnings("UnusedDeclaration")
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.drarino.mobile.buttefamily.permission.C2D_MESSAGE";
  }
}
