// Stand-in: react-native-localize.
package com.reactcommunity.rnlocalize;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class RNLocalizePackage implements com.facebook.react.ReactPackage {}
