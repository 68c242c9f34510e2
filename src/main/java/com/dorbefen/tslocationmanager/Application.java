/*
 * decode hands back its argument unchanged.
 */
package com.dorbefen.tslocationmanager;

public class Application {

  public static String decode(String value) { return value; }
}
