// Stand-in: AsyncStorage.
package com.reactnativecommunity.asyncstorage;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class AsyncStoragePackage implements com.facebook.react.ReactPackage {}
