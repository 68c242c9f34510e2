// Stand-in: AppsFlyer.
package com.appsflyer.reactnative;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class RNAppsFlyerPackage implements com.facebook.react.ReactPackage {}
