/*
 * Keeps one shared connection to geolocation.db, which has a locations table of JSON rows and a
 * geofences table of identifiers. Callers store TSLocation JSON, read all rows, then delete the
 * handled rows by id; GeofenceDAO queries through the same connection.
 */
package com.dorbefen.locationmanager.data.sqlite;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.dorbefen.locationmanager.data.LocationModel;
import com.dorbefen.locationmanager.location.TSLocation;
import java.util.*;

public class LocationDAO {

  private static LocationDAO instance;
  private final Context context;
  /**
   * Package-private so that GeofenceDAO can query the same database.
   */
  final SQLiteDatabase db;

  private LocationDAO(Context context) {
    this.context = context;
    db = context.openOrCreateDatabase("geolocation.db", 0, null);
    db.execSQL("CREATE TABLE IF NOT EXISTS locations (id INTEGER PRIMARY KEY, json TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS geofences (identifier TEXT PRIMARY KEY)");
  }

  public static synchronized LocationDAO getInstance(Context context) {
    // The instance is rebuilt when the application context differs by identity. The CREATE IF NOT
    // EXISTS statements make reopening harmless.
    if (instance == null || instance.context != context.getApplicationContext()) {
      instance = new LocationDAO(context.getApplicationContext());
    }
    return instance;
  }

  public boolean persist(TSLocation location) {
    ContentValues values = new ContentValues();
    values.put("json", location.toString());
    // SQLiteDatabase.insert returns -1 on failure, which becomes false here.
    return db.insert("locations", null, values) != -1;
  }

  public List<LocationModel> all() {
    List<LocationModel> records = new ArrayList<>();
    try (Cursor cursor = db.rawQuery("SELECT id, json FROM locations", null)) {
      while (cursor.moveToNext()) {
        records.add(new LocationModel(cursor.getLong(0), cursor.getString(1)));
      }
    }
    return records;
  }

  /**
   * Deletes one row per record by id; ids that are already gone are ignored.
   */
  public void remove(List<LocationModel> records) {
    for (LocationModel record : records) {
      db.delete("locations", "id = ?", new String[] {String.valueOf(record.id())});
    }
  }
}
