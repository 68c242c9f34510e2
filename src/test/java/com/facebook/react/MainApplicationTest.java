/*
 * Robolectric tests of the host application: its manifest, resources and React Native host, and
 * the geofence path from GeofencingService through EventBus and the database to the HTTP sync.
 * Helpers fake a geofence-entry intent, count stored rows and wait for the service to stop itself.
 * Preferences and geolocation.db persist across calls within a test, so the order of calls
 * matters.
 */
package com.facebook.react;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.location.Location;
import android.os.*;
import com.google.android.gms.location.Geofence;
import com.dorbefen.locationmanager.adapter.BackgroundGeolocation;
import com.dorbefen.locationmanager.event.GeofenceEvent;
import com.dorbefen.locationmanager.location.TSLocation;
import com.dorbefen.locationmanager.service.GeofencingService;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.*;
import net.alvovel.*;
import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

  private final Context app = RuntimeEnvironment.getApplication();
  /**
   * Holds the geofence value of each TSLocation and GeofenceEvent posted while this instance is
   * registered.
   */
  private final List<Object> posted = new ArrayList<>();

  @Subscribe
  public void on(TSLocation location) { posted.add(location.getGeofence()); }

  @Subscribe
  public void on(GeofenceEvent event) { posted.add(event.getLocation().getGeofence()); }

  /**
   * Builds the extras GeofencingEvent.fromIntent reads, which are a transition, the marshalled
   * geofence and a triggering gps location. It then creates and starts the service with flags 0
   * and startId 7.
   */
  private GeofencingService enter(String identifier) {
    Parcel parcel = Parcel.obtain();
    ((Parcelable) new Geofence.Builder().setRequestId(identifier).setCircularRegion(0, 0, 1)
        .setExpirationDuration(-1).setTransitionTypes(1).build()).writeToParcel(parcel, 0);
    String extra = "com.google.android.location.intent.extra.";
    Intent intent = new Intent(app, GeofencingService.class).putExtra(extra + "transition", 1)
        .putExtra(extra + "geofence_list", new ArrayList<>(List.of(parcel.marshall())))
        .putExtra(extra + "triggering_location", new Location("gps"));
    // Getting the DAO first creates the geofences table, and REPLACE makes the insert repeatable.
    // The row is always home, whatever identifier is passed.
    BackgroundGeolocation.getLocationDAO(app);
    app.openOrCreateDatabase("geolocation.db", 0, null)
        .execSQL("REPLACE INTO geofences VALUES ('home')");
    return Robolectric.buildService(GeofencingService.class, intent).create().startCommand(0, 7).get();
  }

  private int stored() { return BackgroundGeolocation.getLocationDAO(app).all().size(); }

  /**
   * Alternates 10 ms of real sleep with 10 ms of main-looper time, because sync runs on a real
   * thread while Robolectric's looper is paused. It gives up after 500 rounds, about 5 s, and
   * leaves the asserts to fail.
   */
  private static void awaitStop(GeofencingService service) throws Exception {
    for (int i = 0; i < 500 && !shadowOf(service).isStoppedBySelf(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
  }

  @Test
  public void startsFromItsManifestWithThePushPermissionItNames() throws Exception {
    assertTrue(app instanceof MainApplication);
    assertEquals("ALWAYS_SEND", app.getString(R.string.appCenterAnalytics_whenToEnableAnalytics));
    // 4096 is PackageManager.GET_PERMISSIONS, which is needed for permissions to be filled.
    assertEquals(Manifest.permission.C2D_MESSAGE, app.getPackageManager().getPackageInfo("net.alvovel", 4096).permissions[0].name);
  }

  @Test
  public void hostGivesWhatReactNativeReads() {
    ReactNativeHost host = ((ReactApplication) app).getReactNativeHost();
    assertEquals(25, host.getPackages().size());
    assertEquals("assets://index.android.bundle", host.getJSBundleFile());
    assertEquals("index", host.getJSMainModuleName());
    assertFalse(host.getUseDeveloperSupport());
  }

  @Test
  public void transitionIsPostedStoredAndSent() throws Exception {
    List<String> bodies = new ArrayList<>();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      bodies.add(new String(exchange.getRequestBody().readAllBytes()));
      // The first request gets 500 and every later one gets 200, so the first sync keeps its rows
      // and a later one deletes them.
      exchange.sendResponseHeaders(bodies.size() > 1 ? 200 : 500, -1);
      exchange.close();
    });
    server.start();
    // commit writes synchronously, so the sync thread's TSConfig sees the real port of the port-0
    // server.
    app.getSharedPreferences("TSLocationManager", 0).edit().putString("url", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
    EventBus.getDefault().register(this);
    enter("work");
    awaitStop(enter("home"));
    EventBus.getDefault().unregister(this);
    assertEquals(Arrays.asList(null, null, "home"), posted);
    assertEquals(1, stored());
    // The subscriber is already unregistered, so this entry does not extend posted.
    awaitStop(enter("home"));
    server.stop(0);
    assertTrue(bodies.get(1).contains("\"geofence\":\"home\""));
    assertEquals(0, stored());
  }

  @Test
  public void serviceStopsItselfASecondAfterTheWork() {
    // Sets the autoSync key that TSConfig reads to false before either entry.
    app.getSharedPreferences("TSLocationManager", 0).edit().putBoolean("autoSync", false).commit();
    for (String identifier : List.of("home", "work")) {
      GeofencingService service = enter(identifier);
      // The stop comes exactly 1000 ms of main-looper time after the start: there is none at 999
      // ms (id 0), and stopSelf(7) follows one ms later.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
      assertEquals(0, shadowOf(service).getStopSelfId());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
      assertEquals(7, shadowOf(service).getStopSelfId());
    }
  }
}
