/*
 * Collects a location fix into a key-value map that serializes to one JSON object, which can be
 * tagged with a geofence.
 */
package com.dorbefen.locationmanager.location;

import android.content.Context;
import android.location.Location;
import com.google.android.gms.location.DetectedActivity;
import java.util.*;
import org.json.JSONObject;

public class TSLocation {

  private final Map<String, Object> record = new HashMap<>();

  public TSLocation(Context context, Location location, DetectedActivity activity, String provider) {
    record.putAll(Map.of("timestamp", location.getTime(), "latitude", location.getLatitude(),
        "longitude", location.getLongitude(), "accuracy", location.getAccuracy(), "activity", activity.getType()));
    // Put separately because Map.of rejects null values, and the provider may be null.
    record.put("provider", provider);
  }

  public TSLocation(Context context, Location location, DetectedActivity activity) {
    this(context, location, activity, location.getProvider());
  }

  /**
   * Overwrites any earlier geofence tag on this location.
   */
  public void setGeofence(String identifier, int transition) {
    record.put("geofence", identifier);
    record.put("transition", transition);
  }

  /**
   * Stays null until setGeofence runs; TSConfig.shouldPersist uses it to tell plain fixes from
   * geofence fixes.
   */
  public Object getGeofence() { return record.get("geofence"); }

  @Override
  public String toString() { return new JSONObject(record).toString(); }
}
