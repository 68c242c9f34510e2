/*
 * Reports whether the caller or this app holds the INTERNET permission.
 */
package com.dorbefen.locationmanager.persist;

import android.content.Context;
import android.content.pm.PackageManager;

public class PersistPermissionChecker {

  public static PersistPermissionChecker getInstance() { return new PersistPermissionChecker(); }

  /**
   * Any result other than granted, including denied, returns false.
   */
  public boolean hasPermission(Context context) {
    return context.checkCallingOrSelfPermission("android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED;
  }
}
