/*
 * Wraps the system LocationManager.
 */
package com.dorbefen.locationmanager.location;

import android.content.Context;
import android.location.*;

public record TSLocationManager(LocationManager manager) {

  public static TSLocationManager getInstance(Context context) {
    return new TSLocationManager((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
  }

  /**
   * Returns the best enabled provider for an empty Criteria, or null when none is enabled.
   */
  public String getCurrentLocationProvider() { return manager.getBestProvider(new Criteria(), true); }
}
