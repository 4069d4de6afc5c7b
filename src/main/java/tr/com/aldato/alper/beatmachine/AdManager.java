/*
 * Creates and loads Google Mobile Ads banner and interstitial ads for an activity. showAds builds
 * a smart banner only for the BANNER type, pins it full width to the bottom of the root
 * RelativeLayout, and keeps it in the static mAdView, which MainActivity reads right after. The
 * interstitial lives on the ResourceManager singleton: loadInterstitialAd must run first to create
 * it, requestNewInterstitial fetches an ad into it, and startInterstitialAds shows it only once an
 * ad is loaded.
 */
package tr.com.aldato.alper.beatmachine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
	
	public static final int BANNER_AND_INTERSTITIAL = 0;
	public static final int INTERSTITIAL = 1;
	public static final int BANNER = 2;
	public static AdView mAdView;
	private static String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
	private static String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static InterstitialAd mInterstitialAd;

	
	
	public static void loadInterstitialAd(Activity pActivity){
		
		ResourceManager.getInstance().mInterstitialAd = new InterstitialAd(pActivity);
		ResourceManager.getInstance().mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);
		requestNewInterstitial();
		
	}
	
	public static void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder().build();
	    ResourceManager.getInstance().mInterstitialAd.loadAd(adRequest);
	}
	
	
	
	/**
	 * Requires the activity's layout to hold a RelativeLayout with id rootViewGroup; the emulator
	 * is registered as a test device.
	 */
	private static void startBannerAds(Activity pActivity)
	{
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		RelativeLayout rootLayout = pActivity.findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
		mAdView = new AdView(pActivity);
		mAdView.setAdSize(AdSize.SMART_BANNER);  
		mAdView.setAdUnitId(BANNER_ID);

		rootLayout.addView(mAdView,rLParams);
		AdRequest adRequest = adRequestBuilder.build();
		// The tinted background is applied only when a network is reported; the ad is requested
		// either way.
		if(isNetworkAvailable(pActivity)){
			mAdView.setBackgroundColor(Color.rgb(160, 199, 116));
			}
		mAdView.loadAd(adRequest);
	}

	public static void startInterstitialAds() {

		 if (ResourceManager.getInstance().mInterstitialAd.isLoaded()) {
			 ResourceManager.getInstance().mInterstitialAd.show();
		    }
	
	}
	/**
	 * Returns true whenever the system reports an active network, without checking that it is
	 * connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }
	
	/**
	 * INTERSTITIAL and BANNER_AND_INTERSTITIAL show nothing here.
	 */
	public static void showAds(int adType, Activity pActivity) {
		if (adType == BANNER)
			startBannerAds(pActivity);
	}
	

}
