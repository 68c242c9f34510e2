// Stand-in: react-native-device-info.
package com.learnium.RNDeviceInfo;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class RNDeviceInfo implements com.facebook.react.ReactPackage {}
