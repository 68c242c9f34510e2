// Stand-in: CodePush (no update).
package com.microsoft.codepush.react;

public class CodePush implements com.facebook.react.ReactPackage {
  public CodePush(String deploymentKey, android.content.Context context, boolean isDebugMode) {}

  /**
   * Always gives the bundled asset, never a downloaded update's bundle.
   */
  public static String getJSBundleFile() { return "assets://index.android.bundle"; }
}
