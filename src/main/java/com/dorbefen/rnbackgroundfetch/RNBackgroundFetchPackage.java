/*
 * Declares a React Native package with no members of its own.
 */
package com.dorbefen.rnbackgroundfetch;

public class RNBackgroundFetchPackage implements com.facebook.react.ReactPackage {}
