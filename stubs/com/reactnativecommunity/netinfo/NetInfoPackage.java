// Stand-in: NetInfo.
package com.reactnativecommunity.netinfo;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class NetInfoPackage implements com.facebook.react.ReactPackage {}
