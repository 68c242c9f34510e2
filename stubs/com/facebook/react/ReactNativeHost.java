// Stand-in: React Native.
package com.facebook.react;

public abstract class ReactNativeHost {
  /**
   * The application is ignored here, whereas React Native's host keeps it.
   */
  protected ReactNativeHost(android.app.Application application) {}
  protected abstract String getJSBundleFile();
  public abstract boolean getUseDeveloperSupport();
  protected abstract java.util.List<ReactPackage> getPackages();
  protected abstract String getJSMainModuleName();
}
