// Stand-in: react-native-image-picker.
package com.imagepicker;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class ImagePickerPackage implements com.facebook.react.ReactPackage {}
