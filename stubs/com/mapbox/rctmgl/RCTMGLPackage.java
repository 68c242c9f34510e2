// Stand-in: Mapbox.
package com.mapbox.rctmgl;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class RCTMGLPackage implements com.facebook.react.ReactPackage {}
