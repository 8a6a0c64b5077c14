// Stand-in for the ads SDK's interstitial ad, which no registry reached here serves; the app never calls it.
package com.google.android.gms.ads;

/**
 * Empty here, unlike the SDK class, which loads ads.
 */
public class InterstitialAd {
}
