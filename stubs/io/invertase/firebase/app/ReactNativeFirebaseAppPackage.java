// Stand-in: Firebase.
package io.invertase.firebase.app;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class ReactNativeFirebaseAppPackage implements com.facebook.react.ReactPackage {}
