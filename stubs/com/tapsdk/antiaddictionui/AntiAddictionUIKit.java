/*
 * Stand-in for TapTap's anti-addiction kit (a sign-in service, not rebuilt here): init keeps the
 * callback, and startup lets the user in, reporting code 500 to it.
 */
package com.tapsdk.antiaddictionui;

import android.app.Activity;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.HashMap;

public class AntiAddictionUIKit
{
    private static AntiAddictionUICallback sCallback;

    public static void init(Activity activity,String clientId,AntiAddictionFunctionConfig config,AntiAddictionUICallback callback)
    {
        sCallback = callback;
    }

    public static void startup(Activity activity,boolean useTapLogin,String userId,String token)
    {
        sCallback.onCallback(500,new HashMap<String,Object>());
    }

    public static void enterGame()
    {
    }
}
