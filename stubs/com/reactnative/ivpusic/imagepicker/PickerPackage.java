// Stand-in: react-native-image-crop-picker.
package com.reactnative.ivpusic.imagepicker;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class PickerPackage implements com.facebook.react.ReactPackage {}
