/*
 * Stand-in for TapTap's login (a sign-in service, not rebuilt here): init keeps the client id;
 * after it a login signs in at once with a new token and user, before it the login fails.
 */
package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;

public class TapLoginHelper
{
    public interface TapLoginResultCallback
    {
        public void onLoginSuccess(AccessToken token);
        public void onLoginCancel();
        public void onLoginError(AccountGlobalError error);
    }

    private static String sClientId;
    private static TapLoginResultCallback sCallback;
    private static AccessToken sAccessToken;
    private static Profile sProfile;

    public static void init(Context context,String clientId)
    {
        sClientId = clientId;
    }

    public static void registerLoginCallback(TapLoginResultCallback callback)
    {
        sCallback = callback;
    }

    public static void startTapLogin(Activity activity,String... permissions)
    {
        if ( sClientId == null )
        {
            sCallback.onLoginError(new AccountGlobalError("TapLoginHelper.init has not been called"));
            return;
        }
        sAccessToken = new AccessToken();
        sProfile = new Profile();
        sCallback.onLoginSuccess(sAccessToken);
    }

    public static AccessToken getCurrentAccessToken()
    {
        return sAccessToken;
    }

    public static Profile getCurrentProfile()
    {
        return sProfile;
    }
}
