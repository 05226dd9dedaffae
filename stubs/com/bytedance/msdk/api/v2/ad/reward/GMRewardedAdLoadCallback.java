/*
 * Stand-in for the GroMore ad SDK's rewarded video load callback (an ad service, not rebuilt here).
 */
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback
{
    public void onRewardVideoLoadFail(AdError error);
    public void onRewardVideoAdLoad();
    public void onRewardVideoCached();
}
