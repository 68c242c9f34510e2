/*
 * Application entry point that boots React Native and the native SDKs the app links against. A
 * ReactNativeHost loads the JavaScript bundle from the path CodePush gives, keeps developer
 * support off, registers every native module package and starts from the "index" module. onCreate
 * starts Crashlytics through Fabric and then SoLoader. A single Facebook CallbackManager is
 * created when the class loads; the same instance goes to FBSDKPackage and is returned by
 * getCallbackManager.
 */
package net.alvovel;

import android.app.Application;

import com.appsflyer.reactnative.RNAppsFlyerPackage;
import com.auth0.react.A0Auth0Package;
import com.crashlytics.android.Crashlytics;
import com.dieam.reactnativepushnotification.ReactNativePushNotificationPackage;
import com.facebook.CallbackManager;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.reactnative.androidsdk.FBSDKPackage;
import com.facebook.soloader.SoLoader;
import com.gettipsi.stripe.StripeReactPackage;
import com.horcrux.svg.SvgPackage;
import com.imagepicker.ImagePickerPackage;
import com.inprogress.reactnativeyoutube.ReactNativeYouTube;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.mapbox.rctmgl.RCTMGLPackage;
import com.microsoft.appcenter.reactnative.analytics.AppCenterReactNativeAnalyticsPackage;
import com.microsoft.appcenter.reactnative.appcenter.AppCenterReactNativePackage;
import com.microsoft.codepush.react.CodePush;
import com.reactcommunity.rnlocalize.RNLocalizePackage;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.dorbefen.rnbackgroundfetch.RNBackgroundFetchPackage;
import com.zmxv.RNSound.RNSoundPackage;

import io.fabric.sdk.android.Fabric;
import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsPackage;
import io.invertase.firebase.app.ReactNativeFirebaseAppPackage;
import io.invertase.firebase.perf.ReactNativeFirebasePerfPackage;

import java.util.Arrays;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;

public class MainApplication extends Application implements ReactApplication {
  private static final String AF_DEV_KEY = "";
  /**
   * Static, so one manager outlives any Activity and is the instance both the Facebook package and
   * getCallbackManager hand out.
   */
  private static CallbackManager mCallbackManager = CallbackManager.Factory.create();
  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {

        @Override
        protected String getJSBundleFile() {
            // React Native loads its bundle from this CodePush path rather than from an asset
            // chosen here.
            return CodePush.getJSBundleFile();
        }

        @Override
        public boolean getUseDeveloperSupport() {
            // Always false, so the app never looks for a development server or shows the developer
            // menu, in any build.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // A new list of package instances is built on each call; every native module the
            // JavaScript code uses must appear here or it cannot be found at runtime.
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                      new RNBackgroundFetchPackage(),
              				new ReactNativeFirebasePerfPackage(),
              				new AsyncStoragePackage(),
              				new ReactNativeFirebaseAnalyticsPackage(),
              				new ReactNativeFirebaseAppPackage(),
                      new CodePush("", MainApplication.this, false),
              				new RNLocalizePackage(),
                      new RNSoundPackage(),
              				new RNAppsFlyerPackage(),
              				new ReactNativeYouTube(),
              				new NetInfoPackage(),
              				new SplashScreenReactPackage(),
              				new SvgPackage(),
              				new RNGestureHandlerPackage(),
              				new PickerPackage(),
              				new ImagePickerPackage(),
              				new ReactNativePushNotificationPackage(),
              				new RCTMGLPackage(),
                      new AppCenterReactNativeAnalyticsPackage(MainApplication.this, getResources().getString(R.string.appCenterAnalytics_whenToEnableAnalytics)),
                      new AppCenterReactNativePackage(MainApplication.this),
                      new FBSDKPackage(mCallbackManager),
                      new RNDeviceInfo(),
                      new A0Auth0Package(),
                      new StripeReactPackage()
              );
        }

        @Override
        protected String getJSMainModuleName() {
            // Name of the JavaScript entry module inside the bundle.
            return "index";
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
		    // Crash reporting is started first in onCreate, before native library loading begins.
		    Fabric.with(this, new Crashlytics());
        // Passing false sets up SoLoader without exopackage mode; React Native needs it before
        // loading its native libraries.
        SoLoader.init(this, /* native exopackage */ false);
  }

  /**
   * Returns the same CallbackManager that was given to FBSDKPackage.
   */
  protected static CallbackManager getCallbackManager() {
      return mCallbackManager;
  }
}
