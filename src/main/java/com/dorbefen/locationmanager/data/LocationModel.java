/*
 * One locations row, whose toString yields the stored JSON unchanged.
 */
package com.dorbefen.locationmanager.data;

public record LocationModel(long id, String json) {

  @Override
  public String toString() { return json; }
}
