// Stand-in: react-native-push-notification.
package com.dieam.reactnativepushnotification;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class ReactNativePushNotificationPackage implements com.facebook.react.ReactPackage {}
