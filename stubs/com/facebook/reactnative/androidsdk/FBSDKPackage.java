// Stand-in: Facebook SDK.
package com.facebook.reactnative.androidsdk;

/**
 * Ignores the callback manager and supplies no native modules.
 */
public class FBSDKPackage implements com.facebook.react.ReactPackage {
  public FBSDKPackage(com.facebook.CallbackManager callbackManager) {}
}
