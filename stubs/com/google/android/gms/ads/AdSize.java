// Stands in for Google Mobile Ads' AdSize.
package com.google.android.gms.ads;

public enum AdSize {
	/** The full width, 50 dp high. */
	SMART_BANNER
}
