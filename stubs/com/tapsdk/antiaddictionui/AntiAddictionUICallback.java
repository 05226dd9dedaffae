/*
 * Stand-in for TapTap's anti-addiction callback (a sign-in service, not rebuilt here).
 */
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback
{
    public void onCallback(int code,Map<String,Object> extras);
}
