/*
 * Ties a geofence transition to a location.
 */
package com.dorbefen.locationmanager.event;

import com.google.android.gms.location.GeofencingEvent;
import com.dorbefen.locationmanager.geofence.TSGeofence;
import com.dorbefen.locationmanager.location.TSLocation;

public record GeofenceEvent(GeofencingEvent event, TSGeofence geofence, TSLocation location) {

  /**
   * Stamps the passed location in place with the identifier and transition, so its getGeofence
   * turns non-null and TSConfig.shouldPersist treats it as a geofence fix.
   */
  public GeofenceEvent {
    location.setGeofence(geofence.identifier(), event.getGeofenceTransition());
  }

  public TSLocation getLocation() { return location; }
}
