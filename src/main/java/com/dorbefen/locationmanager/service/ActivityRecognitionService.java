/*
 * Always reports an UNKNOWN activity at confidence 100, built fresh on each call.
 */
package com.dorbefen.locationmanager.service;

import com.google.android.gms.location.DetectedActivity;

public class ActivityRecognitionService {

  public static DetectedActivity getLastActivity() { return new DetectedActivity(DetectedActivity.UNKNOWN, 100); }
}
