// Stand-in: Facebook SDK.
package com.facebook;

/**
 * Declares no onActivityResult, unlike the Facebook SDK interface.
 */
public interface CallbackManager {
  class Factory {
    public static CallbackManager create() { return new CallbackManager() {}; }
  }
}
