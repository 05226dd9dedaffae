/*
 * Stand-in for the GroMore ad SDK's base of its ads (an ad service, not rebuilt here): the ads
 * answer on the main looper, as the SDK does.
 */
package com.bytedance.msdk.api.v2.ad;

import android.os.Handler;
import android.os.Looper;

public abstract class GMBaseAd
{
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());
}
