/*
 * Stand-in for the GroMore ad SDK's entry point (an ad service, not rebuilt here): initialize
 * marks the SDK ready; the ads refuse to load before that.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;

public class GMMediationAdSdk
{
    private static boolean sInitialized;

    public static void requestPermissionIfNecessary(Context context,int[] permissions)
    {
    }

    public static void initialize(Context context,GMAdConfig config)
    {
        sInitialized = true;
    }

    public static boolean isInitialized()
    {
        return sInitialized;
    }
}
