// Stand-in: react-native-sound.
package com.zmxv.RNSound;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class RNSoundPackage implements com.facebook.react.ReactPackage {}
