// Stand-in for the ads SDK's banner view, which no registry reached here serves; the app never calls it.
package com.google.android.gms.ads;

/**
 * Empty here, unlike the SDK's AdView, which is a view.
 */
public class AdView {
}
