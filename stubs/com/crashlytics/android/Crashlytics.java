// Stand-in: Crashlytics.
package com.crashlytics.android;

public class Crashlytics {}
