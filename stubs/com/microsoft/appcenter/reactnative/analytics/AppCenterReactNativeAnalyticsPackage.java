// Stand-in: AppCenter analytics.
package com.microsoft.appcenter.reactnative.analytics;

/**
 * Ignores both constructor arguments and supplies no native modules.
 */
public class AppCenterReactNativeAnalyticsPackage implements com.facebook.react.ReactPackage {
  public AppCenterReactNativeAnalyticsPackage(android.app.Application application, String startupMode) {}
}
