// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the state of the ad adapters.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
