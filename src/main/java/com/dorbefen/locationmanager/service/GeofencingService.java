/*
 * A started service that passes each intent, parsed as a GeofencingEvent, to
 * GeofenceTransitionHandler together with its startId.
 */
package com.dorbefen.locationmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.google.android.gms.location.GeofencingEvent;
import com.dorbefen.locationmanager.geofencehandling.GeofenceTransitionHandler;

public class GeofencingService extends Service {

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    new GeofenceTransitionHandler(this, GeofencingEvent.fromIntent(intent), startId);
    // The service is not restarted after being killed; the startId lets the work stop this exact
    // start.
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) { return null; }
}
