/*
 * Holds only a geofence identifier, as built by GeofenceDAO.find.
 */
package com.dorbefen.locationmanager.geofence;

public record TSGeofence(String identifier) {}
