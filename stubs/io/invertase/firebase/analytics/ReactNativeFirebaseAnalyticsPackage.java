// Stand-in: Firebase analytics.
package io.invertase.firebase.analytics;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class ReactNativeFirebaseAnalyticsPackage implements com.facebook.react.ReactPackage {}
