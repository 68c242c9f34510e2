// Stand-in: Firebase Performance.
package io.invertase.firebase.perf;

public class ReactNativeFirebasePerfPackage implements com.facebook.react.ReactPackage {}
