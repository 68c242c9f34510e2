// Stand-in: react-native-splash-screen.
package org.devio.rn.splashscreen;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class SplashScreenReactPackage implements com.facebook.react.ReactPackage {}
