// Stand-in for B4A's AdMob wrapper library: a banner, an interstitial and an ad request builder that raise the B4A events.
package anywheresoftware.b4a.admobwrapper;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<AdView> {
	public final AdSize SIZE_SMART_BANNER = AdSize.SMART_BANNER;

	/** A banner of the given AdSize that raises <eventName>_receivead, _failedtoreceivead, _presentscreen and _adscreendismissed. */
	public void Initialize2(final BA ba, String eventName, String adUnitId, Object adSize) {
		final AdView v = new AdView(ba.context);
		v.setAdUnitId(adUnitId);
		v.setAdSize((AdSize) adSize);
		final String e = eventName.toLowerCase(BA.cul);
		v.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				ba.raiseEvent2(v, true, e + "_receivead", false);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				ba.raiseEvent2(v, true, e + "_failedtoreceivead", false, error.getMessage());
			}

			@Override
			public void onAdOpened() {
				ba.raiseEvent2(v, true, e + "_presentscreen", false);
			}

			@Override
			public void onAdClosed() {
				ba.raiseEvent2(v, true, e + "_adscreendismissed", false);
			}
		});
		setObject(v);
	}

	public void LoadAd() {
		getObject().loadAd(new AdRequest.Builder().build());
	}

	/** A full-screen ad that raises <eventName>_receivead, _failedtoreceivead, _adopened and _adclosed. */
	public static class InterstitialAdWrapper extends AbsObjectWrapper<InterstitialAd> {
		private String eventName, adUnitId;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.eventName = eventName.toLowerCase(BA.cul);
			this.adUnitId = adUnitId;
		}

		public void LoadAd(final BA ba) {
			InterstitialAd.load(ba.context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					setObject(ad);
					ba.raiseEvent2(ad, true, eventName + "_receivead", false);
				}

				@Override
				public void onAdFailedToLoad(LoadAdError error) {
					ba.raiseEvent2(null, true, eventName + "_failedtoreceivead", false, error.getMessage());
				}
			});
		}

		public boolean getReady() {
			return IsInitialized();
		}

		/** Shows the loaded ad once; the next one needs a new LoadAd. */
		public void Show(final BA ba) {
			final InterstitialAd ad = getObject();
			ad.setFullScreenContentCallback(new FullScreenContentCallback() {
				@Override
				public void onAdShowedFullScreenContent() {
					ba.raiseEvent2(ad, true, eventName + "_adopened", false);
				}

				@Override
				public void onAdDismissedFullScreenContent() {
					ba.raiseEvent2(ad, true, eventName + "_adclosed", false);
				}
			});
			setObject(null);
			ad.show(ba.currentActivity());
		}
	}

	/** Builds the AdRequest that the ad loads take. */
	public static class AdRequestBuilderWrapper extends AbsObjectWrapper<AdRequest.Builder> {
		public void Initialize() {
			setObject(new AdRequest.Builder());
		}

		/** Asks the AdMob network for ads that are not personalized. */
		public void NonPersonalizedAds() {
			Bundle extras = new Bundle();
			extras.putString("npa", "1");
			getObject().addNetworkExtrasBundle(AdView.class, extras);
		}
	}
}
