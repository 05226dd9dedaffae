/*
 * Stand-in for the GroMore ad SDK's reward of a watched video (an ad service, not rebuilt here).
 */
package com.bytedance.msdk.api.reward;

public interface RewardItem
{
    public boolean rewardVerify();
}
