// Stand-in: react-native-svg.
package com.horcrux.svg;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class SvgPackage implements com.facebook.react.ReactPackage {}
