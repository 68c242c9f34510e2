// Stand-in: react-native-gesture-handler.
package com.swmansion.gesturehandler.react;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class RNGestureHandlerPackage implements com.facebook.react.ReactPackage {}
