/*
 * Stand-in for the GroMore ad SDK's banner listener (an ad service, not rebuilt here).
 */
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener
{
    public void onAdOpened();
    public void onAdLeftApplication();
    public void onAdClosed();
    public void onAdClicked();
    public void onAdShow();
    public void onAdShowFail(AdError error);
}
