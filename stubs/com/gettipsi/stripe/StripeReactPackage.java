// Stand-in: Stripe.
package com.gettipsi.stripe;

/**
 * Supplies no native modules or views, unlike the real package.
 */
public class StripeReactPackage implements com.facebook.react.ReactPackage {}
