/*
 * Stand-in for the GroMore ad SDK's banner load callback (an ad service, not rebuilt here).
 */
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback
{
    public void onAdLoaded();
    public void onAdFailedToLoad(AdError adError);
}
