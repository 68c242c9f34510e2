// Stand-in: AppCenter.
package com.microsoft.appcenter.reactnative.appcenter;

/**
 * Ignores the application and supplies no native modules.
 */
public class AppCenterReactNativePackage implements com.facebook.react.ReactPackage {
  public AppCenterReactNativePackage(android.app.Application application) {}
}
