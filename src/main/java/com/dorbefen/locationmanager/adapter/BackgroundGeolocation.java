/*
 * Uploads all stored locations to the configured URL on a worker thread and deletes them only
 * after a 2xx reply, reporting the outcome through a TSSyncCallback.
 */
package com.dorbefen.locationmanager.adapter;

import android.content.Context;
import com.dorbefen.locationmanager.adapter.callback.TSSyncCallback;
import com.dorbefen.locationmanager.data.LocationModel;
import com.dorbefen.locationmanager.data.sqlite.LocationDAO;
import java.net.*;
import java.util.List;
import org.json.*;

public record BackgroundGeolocation(Context context) {

  public static BackgroundGeolocation getInstance(Context context) { return new BackgroundGeolocation(context); }
  public static LocationDAO getLocationDAO(Context context) { return LocationDAO.getInstance(context); }

  /**
   * Both callbacks run on the new worker thread, not the caller's. With the empty url default, new
   * URL throws, so onFailure is called.
   */
  public void sync(TSSyncCallback callback) {
    new Thread(() -> {
      TSConfig config = TSConfig.getInstance(context);
      List<LocationModel> records = getLocationDAO(context).all();
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(config.getUrl()).openConnection();
        connection.setDoOutput(true);
        // Each row prints as its raw JSON, so the list text parses as a JSON array. For example,
        // params {} with one row sends {"location":[row]}.
        connection.getOutputStream().write(new JSONObject(config.getParams()).put("location", new JSONArray(records.toString())).toString().getBytes());
        if (connection.getResponseCode() / 100 != 2) {
          throw new Exception("HTTP " + connection.getResponseCode());
        }
        // Only the rows just sent are deleted, so rows added during the upload survive for the
        // next sync.
        getLocationDAO(context).remove(records);
        callback.onSuccess(records);
      } catch (Exception e) {
        callback.onFailure(e.toString());
      }
    }).start();
  }
}
