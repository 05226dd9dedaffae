/*
 * Connects the runtime's SDKInterface contract to the TapTap login and anti-addiction kits. Init
 * stores the application and activity, initializes the login helper and sets the account to
 * "Default". Login runs TapTap authorization and, on success, replaces that account with the
 * profile's openid. FcmCehck then starts the anti-addiction check with that account and the
 * current access token. Results return to the caller as ValueCallback integers, where 0 means
 * success. Logout, Report and Pay do nothing.
 */
package taptap;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.webkit.ValueCallback;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;

import java.util.Map;

import talviRel.SDKInterface;

import org.json.JSONObject;

public class RuntimeSDKInterface implements SDKInterface {

    public static String TAG = "TaptapSDKInterface";

    private Application mApplication = null;
    private Activity mActivity = null;

    /**
     * Account id passed to anti-addiction startup and returned by GetAccount; null until Init,
     * "Default" after Init, and the openid after a successful login.
     */
    private String mAccount = null;

    /**
     * Must run before FcmCehck and Login, since both use mActivity stored here; reports 0 right
     * after initializing the login helper.
     */
    @Override
    public void Init(Application application, Activity activity, Bundle extras, ValueCallback<Integer> result) {
        this.mApplication = application;
        this.mActivity = activity;

        this.mAccount = "Default";

        TapLoginHelper.init(this.mApplication, "YOUR_TAPTAP_CLIENT_ID");
        result.onReceiveValue(0);
        Log.d(TAG, "Login.Init");
    }

    /**
     * The config turns on only the online-time limit, turning off the payment limit and the
     * switch-account button.
     */
    @Override
    public void FcmCehck(ValueCallback<Integer> result) {
        // 初始化
        AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(false)
                .enableOnLineTimeLimit(true)
                .showSwitchAccount(false)
                .build();

        AntiAddictionUIKit.init(this.mActivity, "YOUR_TAPTAP_CLIENT_ID", config, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int code, Map<String, Object> map) {
                Log.d(TAG, "AntiAddictionUICallback code = " + code);

                // 500 means the user may enter the game
                if (code == 500)
                {
                    // 引导用户进入游戏
                    AntiAddictionUIKit.enterGame();
                    // The caller hears 0 only after enterGame has been called for code 500.
                    result.onReceiveValue(0);
                }
                else
                {
                    // Every code other than 500 is reported as 1.
                    result.onReceiveValue(1);
                }
            }
        });

        // The token comes from the login helper, so Login is expected to have succeeded first; the
        // account is "Default" if no login replaced it.
        AccessToken token = TapLoginHelper.getCurrentAccessToken();
        AntiAddictionUIKit.startup(this.mActivity,true, this.mAccount, token.toJsonString());
    }

    @Override
    public void Login(JSONObject request, ValueCallback<Integer> result) {
        // Registered before startTapLogin so the login outcome reaches this callback.
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
                        @Override
                        public void onLoginSuccess(AccessToken token) {
                            Log.d(TAG, "TapTap authorization succeed");
                            Profile profile = TapLoginHelper.getCurrentProfile();
                            Log.d(TAG, profile.toJsonString());
                            // Storing the openid lets GetAccount and a later FcmCehck refer to the
                            // same user.
                            mAccount = profile.getOpenid();
                            result.onReceiveValue(0);
                        }

                        @Override
                        public void onLoginCancel() {
                            // Called when user cancel authorization 
                            Log.d(TAG, "TapTap authorization cancelled");
                        }

                        @Override
                        public void onLoginError(AccountGlobalError error) {
                            // Authorization failure 
                            Log.d(TAG, "TapTap authorization failed. cause: " + error.getMessage());
                        }
        });
        TapLoginHelper.startTapLogin(this.mActivity, "public_profile");
    }

    /**
     * Logout, Report and Pay have empty bodies and ignore the request.
     */
    @Override
    public void Logout(JSONObject request) {
    }

    @Override
    public void Report(JSONObject request) {
    }

    @Override
    public void Pay(JSONObject request) {

    }

    @Override
    public String GetAccount() {
        return this.mAccount;
    }
}
