/*
 * Stops a service start by its id.
 */
package com.dorbefen.locationmanager.util;

import android.app.Service;
import android.content.Context;

public class BackgroundTaskManager {

  public static BackgroundTaskManager getInstance() { return new BackgroundTaskManager(); }

  public void stopBackgroundTask(Context context, int startId) {
    // Other contexts are ignored. stopSelf(startId) stops the service only when startId is the
    // latest start.
    if (context instanceof Service) {
      ((Service) context).stopSelf(startId);
    }
  }
}
