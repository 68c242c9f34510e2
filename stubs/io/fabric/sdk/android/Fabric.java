// Stand-in: Fabric.
package io.fabric.sdk.android;

public class Fabric {
  /**
   * This is empty, whereas the real Fabric.with starts the given kits.
   */
  public static void with(android.content.Context context, Object... kits) {}
}
