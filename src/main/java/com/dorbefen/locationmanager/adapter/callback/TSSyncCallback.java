/*
 * Receives the outcome of BackgroundGeolocation.sync on its worker thread.
 */
package com.dorbefen.locationmanager.adapter.callback;

import com.dorbefen.locationmanager.data.LocationModel;
import java.util.List;

public interface TSSyncCallback {
  void onSuccess(List<LocationModel> list);
  void onFailure(String error);
}
