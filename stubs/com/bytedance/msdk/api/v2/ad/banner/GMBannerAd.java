/*
 * Stand-in for the GroMore ad SDK's banner (an ad service, not rebuilt here): no ad is fetched.
 * A load gives a plain view of one solid colour, of the slot's size in dp; onAdShow fires when
 * that view is attached to a window, and destroy lets the view go.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd
{
    private final Activity mActivity;
    private GMBannerAdListener mListener;
    private FrameLayout mView;

    public GMBannerAd(Activity activity,String adUnitId)
    {
        mActivity = activity;
    }

    public void setAdBannerListener(GMBannerAdListener listener)
    {
        mListener = listener;
    }

    public void loadAd(final GMAdSlotBanner adSlot,final GMBannerAdLoadCallback callback)
    {
        mMainHandler.post(() ->
        {
            if ( !GMMediationAdSdk.isInitialized() )
            {
                callback.onAdFailedToLoad(new AdError(1));
                return;
            }
            float density = mActivity.getResources().getDisplayMetrics().density;
            View ad = new View(mActivity);
            ad.setBackgroundColor(Color.rgb(255,193,7));
            mView = new FrameLayout(mActivity);
            mView.addView(ad,new FrameLayout.LayoutParams((int)(adSlot.Width * density),(int)(adSlot.Height * density)));
            mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
            {
                @Override
                public void onViewAttachedToWindow(View view)
                {
                    mListener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View view)
                {
                }
            });
            callback.onAdLoaded();
        });
    }

    public View getBannerView()
    {
        return mView;
    }

    public void destroy()
    {
        mView = null;
    }
}
