// Stand-in: SoLoader (its init throws in Robolectric).
package com.facebook.soloader;

public class SoLoader {
  /**
   * This init is empty, whereas the real one prepares native library loading.
   */
  public static void init(android.content.Context context, boolean nativeExopackage) {}
}
