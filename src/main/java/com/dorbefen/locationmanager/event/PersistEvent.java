/*
 * Carries a location together with its context and a params string.
 */
package com.dorbefen.locationmanager.event;

import android.content.Context;
import com.dorbefen.locationmanager.location.TSLocation;

public record PersistEvent(Context context, TSLocation location, String params) {}
