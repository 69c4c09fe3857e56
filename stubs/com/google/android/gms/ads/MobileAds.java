// Stand-in for Google Mobile Ads (an ad service, not rebuilt here; play-services-ads 19.0.1 is served
// but needs about ten more AARs, manifest meta-data, a WebView and the network): initialising
// does nothing but tell the listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
