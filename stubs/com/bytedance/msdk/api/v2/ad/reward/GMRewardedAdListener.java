/*
 * Stand-in for the GroMore ad SDK's rewarded video show listener (an ad service, not rebuilt here).
 */
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener
{
    public void onRewardedAdShow();
    public void onRewardedAdShowFail(AdError error);
    public void onRewardClick();
    public void onRewardedAdClosed();
    public void onVideoComplete();
    public void onVideoError();
    public void onRewardVerify(RewardItem rewardItem);
    public void onSkippedVideo();
}
