// Stand-in: Auth0.
package com.auth0.react;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class A0Auth0Package implements com.facebook.react.ReactPackage {}
