/*
 * Stand-in for the GroMore ad SDK's rewarded video (an ad service, not rebuilt here): no video is
 * fetched or played. A load caches at once, and the ad is ready until it is shown or destroyed;
 * a show plays through to a verified reward and closes.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd
{
    private GMRewardedAdListener mListener;
    private boolean mReady;

    public GMRewardAd(Activity activity,String adUnitId)
    {
    }

    public void loadAd(GMAdSlotRewardVideo adSlot,final GMRewardedAdLoadCallback callback)
    {
        mMainHandler.post(() ->
        {
            if ( !GMMediationAdSdk.isInitialized() )
            {
                callback.onRewardVideoLoadFail(new AdError(1));
                return;
            }
            callback.onRewardVideoAdLoad();
            mReady = true;
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady()
    {
        return mReady;
    }

    public void setRewardAdListener(GMRewardedAdListener listener)
    {
        mListener = listener;
    }

    public void showRewardAd(Activity activity)
    {
        mReady = false;
        mMainHandler.post(() ->
        {
            mListener.onRewardedAdShow();
            mListener.onRewardVerify(() -> true);
            mListener.onVideoComplete();
            mListener.onRewardedAdClosed();
        });
    }

    public void destroy()
    {
        mReady = false;
    }
}
