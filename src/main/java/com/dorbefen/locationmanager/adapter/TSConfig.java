/*
 * Reads plugin settings from the private TSLocationManager shared preferences, and each getter
 * supplies its default when the key is unset.
 */
package com.dorbefen.locationmanager.adapter;

import android.content.*;
import com.dorbefen.locationmanager.location.TSLocation;

public record TSConfig(SharedPreferences prefs) {

  public static TSConfig getInstance(Context context) { return new TSConfig(context.getSharedPreferences("TSLocationManager", 0)); }
  public float getOdometer() { return prefs.getFloat("odometer", 0); }
  public boolean getIsMoving() { return prefs.getBoolean("isMoving", false); }
  /**
   * Both persistence limits default to -1 when no value is stored.
   */
  public int getMaxRecordsToPersist() { return prefs.getInt("maxRecordsToPersist", -1); }
  public int getMaxDaysToPersist() { return prefs.getInt("maxDaysToPersist", -1); }
  public boolean getPersist() { return prefs.getBoolean("persist", true); }
  public boolean getAutoSync() { return prefs.getBoolean("autoSync", true); }
  public boolean getDebug() { return prefs.getBoolean("debug", false); }
  public String getUrl() { return prefs.getString("url", ""); }
  public String getParams() { return prefs.getString("params", "{}"); }

  /**
   * Mode all keeps everything. Otherwise a location without a geofence needs mode location, and
   * one with a geofence needs mode geofence, so mode geofence drops plain fixes. Any other mode
   * keeps nothing.
   */
  public boolean shouldPersist(TSLocation location) {
    String mode = prefs.getString("persistMode", "all");
    return mode.equals("all") || mode.equals(location.getGeofence() == null ? "location" : "geofence");
  }
}
