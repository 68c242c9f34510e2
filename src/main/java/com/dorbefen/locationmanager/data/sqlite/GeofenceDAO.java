/*
 * Checks whether a geofence identifier is stored.
 */
package com.dorbefen.locationmanager.data.sqlite;

import android.content.Context;
import android.database.DatabaseUtils;
import com.dorbefen.locationmanager.geofence.TSGeofence;

public record GeofenceDAO(Context context) {

  public static GeofenceDAO getInstance(Context context) { return new GeofenceDAO(context); }

  /**
   * Borrows LocationDAO's connection, whose constructor creates the geofences table. Returns a
   * TSGeofence holding only the identifier, or null when no row matches.
   */
  public TSGeofence find(String identifier) {
    return DatabaseUtils.longForQuery(LocationDAO.getInstance(context).db,
        "SELECT COUNT(*) FROM geofences WHERE identifier = ?", new String[] {identifier}) > 0 ? new TSGeofence(identifier) : null;
  }
}
