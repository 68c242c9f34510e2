// Stand-in: YouTube player.
package com.inprogress.reactnativeyoutube;

public class ReactNativeYouTube implements com.facebook.react.ReactPackage {}
