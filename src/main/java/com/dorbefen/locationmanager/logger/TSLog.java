/*
 * Holds a shared logger named TSLocationManager, plus helpers that only format strings and log
 * nothing themselves; for example, header("Sync") gives a newline followed by [Sync].
 */
package com.dorbefen.locationmanager.logger;

import org.slf4j.*;

public class TSLog {

  public static final Logger logger = LoggerFactory.getLogger("TSLocationManager");
  public static String header(String title) { return "\n[" + title + "]"; }
  public static String boxRow(String text) { return "\n  " + text; }
  public static String warn(String message) { return "[WARN] " + message; }
  public static String error(String message) { return "[ERROR] " + message; }
}
