// Stand-in: React Native core.
package com.facebook.react.shell;

public class MainReactPackage implements com.facebook.react.ReactPackage {}
