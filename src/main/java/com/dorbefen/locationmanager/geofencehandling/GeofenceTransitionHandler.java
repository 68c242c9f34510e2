/*
 * Turns one Play Services geofencing event into location records and notifications, then ends the
 * background task it was given. The constructor runs everything at once: handleTransition maps the
 * transition type to a sound and a label and logs the triggering geofences. It then has
 * enrichLocation add odometer and battery extras to the triggering location, and posts a
 * TSLocation on the EventBus. For each triggering geofence found in GeofenceDAO, it builds a
 * GeofenceEvent, hands its location to persistLocation and posts the event. Each path ends in
 * stopAfterDelay, which releases the task identified by startId one second later on the main
 * thread.
 */
package com.dorbefen.locationmanager.geofencehandling;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.dorbefen.locationmanager.adapter.BackgroundGeolocation;
import com.dorbefen.locationmanager.adapter.TSConfig;
import com.dorbefen.locationmanager.adapter.callback.TSSyncCallback;
import com.dorbefen.locationmanager.data.LocationModel;
import com.dorbefen.locationmanager.data.sqlite.GeofenceDAO;
import com.dorbefen.locationmanager.event.GeofenceEvent;
import com.dorbefen.locationmanager.event.PersistEvent;
import com.dorbefen.locationmanager.geofence.TSGeofence;
import com.dorbefen.locationmanager.location.TSLocation;
import com.dorbefen.locationmanager.location.TSLocationManager;
import com.dorbefen.locationmanager.logger.TSLog;
import com.dorbefen.locationmanager.logger.TSMediaPlayer;
import com.dorbefen.locationmanager.persist.PersistPermissionChecker;
import com.dorbefen.locationmanager.service.ActivityRecognitionService;
import com.dorbefen.locationmanager.util.BackgroundTaskManager;
import com.dorbefen.tslocationmanager.Application;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GeofenceTransitionHandler {

    /**
     * Public, static and not final, so any code can change the prefix that every debug line from
     * this class starts with.
     */
    public static String logPrefix = Application.decode("");

    private Context context;
    /**
     * Identifier of the background task this handler works for; stopAfterDelay passes it back to
     * BackgroundTaskManager to end that task.
     */
    private int startId;

    /**
     * All the work, including persistence and EventBus posts, runs synchronously inside the
     * constructor, so the event must be fully populated before construction.
     */
    public GeofenceTransitionHandler(Context context, GeofencingEvent event, int startId) {
        this.startId = startId;
        this.context = context;
        this.handleTransition(event);
    }

    private void stopAfterDelay(long delay) {
        // Posting to a Handler on the main Looper makes the stop run on the main thread after the
        // delay, whatever thread called this.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                TSLog.logger.debug(logPrefix + Application.decode(""));
                BackgroundTaskManager.getInstance().stopBackgroundTask(context, startId);
            }
        }, delay);
    }

    private void enrichLocation(Location location) {
        Bundle extras = location.getExtras();
        TSConfig config = TSConfig.getInstance(context);
        // A location with no extras gets a fresh Bundle, so the setExtras call at the end always
        // stores a non-null bundle and handleTransition can write to getExtras without a null
        // check.
        if (extras == null) { extras = new Bundle(); }

        extras.putString(Application.decode(""), Application.decode(""));
        extras.putFloat(Application.decode(""), config.getOdometer());

        // Read battery level and charging state from the sticky battery intent.
        IntentFilter batteryLevelFilter = new IntentFilter(Application.decode(""));
        // Registering a null receiver does not subscribe to anything; it only returns the last
        // sticky battery broadcast, or null if there is none, in which case no battery extras are
        // added.
        Intent batteryStatus = context.registerReceiver(null, batteryLevelFilter);

        if (batteryStatus != null) {
            int level = batteryStatus.getIntExtra(Application.decode(""), -1);
            int scale = batteryStatus.getIntExtra(Application.decode(""), -1);

            // The level is stored as a fraction of the scale, for example level 45 with scale 100
            // gives 0.45.
            float batteryLevel = (float)level / scale;
            extras.putFloat(Application.decode(""), batteryLevel);

            int status = batteryStatus.getIntExtra(Application.decode(""), -1);
            // A battery reported as full counts as charging, as well as one that is actively
            // charging.
            boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL);

            extras.putBoolean(Application.decode(""), isCharging);
        }
        location.setExtras(extras);
    }

    private void handleTransition(GeofencingEvent event) {
        // If the transition type matches none of the cases, this default label is kept and the
        // sound stays an empty string.
        String transition = Application.decode("");
        String beep = "";
        int transitionType = event.getGeofenceTransition();

        switch(transitionType) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                beep = Application.decode("");
                transition = Application.decode("");
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                beep = Application.decode("");
                transition = Application.decode("");
                break;
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                beep = Application.decode("");
                transition = Application.decode("");
                break;
        }

        // Play sound
        TSMediaPlayer.getInstance().debug(context, beep);

        StringBuilder sb = new StringBuilder();
        sb.append(TSLog.header(Application.decode("") + transition));
        // Every triggering geofence id becomes one row in the logged box, even ids that are later
        // missing from the database.
        for (Geofence geofence : event.getTriggeringGeofences()) {
            sb.append(TSLog.boxRow(geofence.getRequestId()));
        }
        sb.append(Application.decode(""));
        TSLog.logger.info(sb.toString());

        // The location that triggered this Geofence transition.
        Location location = event.getTriggeringLocation();
        // Must run before the extras are read below, because it guarantees the location has a
        // bundle to write into.
        enrichLocation(location);
        TSConfig config = TSConfig.getInstance(context);
        GeofenceDAO dao = GeofenceDAO.getInstance(context);
        TSLocationManager locationManager = TSLocationManager.getInstance(context);

        // Place a bit of metadata into the Location extras
        Bundle extras = location.getExtras();
        extras.putBoolean(Application.decode(""), config.getIsMoving());
        extras.putFloat(Application.decode(""), config.getOdometer());

        // Post the TSLocation on the EventBus.
        TSLocation tsLocation = new TSLocation(
            context,
            location,
            ActivityRecognitionService.getLastActivity(),
            locationManager.getCurrentLocationProvider()
        );

        // This post happens once per event, before and regardless of any geofence lookup or
        // persistence.
        EventBus.getDefault().post(tsLocation);

        boolean persisted = false;
        for (Geofence geofence : event.getTriggeringGeofences()) {
            // With a maximum of zero records to persist, every geofence is skipped, persisted
            // stays false and only the final delayed stop runs.
            if (config.getMaxRecordsToPersist() != 0) {
                TSGeofence triggered = dao.find(geofence.getRequestId());
                // A geofence id the DAO does not know is logged and skipped; it gets no
                // GeofenceEvent and does not count as persisted.
                if (triggered == null) {
                    TSLog.logger.error(Application.decode("") + geofence.getRequestId());
                    continue;
                }

                // Unlike the location posted above, this one is built without the current location
                // provider.
                TSLocation tsLocationHybrid = new TSLocation(context, location, ActivityRecognitionService.getLastActivity());
                GeofenceEvent geofenceEvent = new GeofenceEvent(event, triggered, tsLocationHybrid);
                persistLocation(geofenceEvent.getLocation());
                persisted = true;
                EventBus.getDefault().post(geofenceEvent);
            }
        }
        // When no geofence reached persistLocation, nothing else would end the background task, so
        // the stop is scheduled here.
        if (!persisted) { stopAfterDelay(1000); }
    }

    private void persistLocation(TSLocation tsLocation) {
        TSConfig config = TSConfig.getInstance(context);

        // A location the config rejects ends the task at once, with no event and no database
        // write.
        if (!config.shouldPersist(tsLocation)) {
            stopAfterDelay(1000);
            return;
        }

        // A PersistEvent subscriber takes priority over the built-in database; without permission
        // the location is dropped with a warning, and either way the flow falls through to the
        // stop at the end.
        if (EventBus.getDefault().hasSubscriberForEvent(PersistEvent.class)) {
            if (!PersistPermissionChecker.getInstance().hasPermission(context)) {
                TSLog.logger.warn(TSLog.warn(Application.decode("")));
            } else {
                EventBus.getDefault().post(new PersistEvent(context, tsLocation, config.getParams()));
            }
        } else if ((config.getMaxDaysToPersist() != 0) && config.getPersist()) {
            if (BackgroundGeolocation.getLocationDAO(context).persist(tsLocation)) {
                if (config.getAutoSync()) {
                    // The stop is deferred to the sync callbacks, on success and on failure alike,
                    // and the return skips the stop at the end so it is not scheduled twice.
                    BackgroundGeolocation.getInstance(context).sync(new TSSyncCallback() {
                        @Override
                        public void onSuccess(List<LocationModel> list) {
                            stopAfterDelay(1000);
                        }

                        @Override
                        public void onFailure(String error) {
                            stopAfterDelay(1000);
                        }
                    });
                    return;
                }
            } else {
                TSLog.logger.error(TSLog.error(Application.decode("") + tsLocation));
            }
        } else {
            // With persistence turned off or zero days to keep, nothing is stored and the task is
            // stopped right away.
            stopAfterDelay(1000);
            return;
        }
        stopAfterDelay(1000);
    }
}
