/*
 * Contract for the account SDK that GamePlugin drives. Init, Login and FcmCehck report an Integer
 * code through their callback. GetAccount returns the current account, and GamePlugin uses the
 * device id when it gives null or empty.
 */
package talviRel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.webkit.ValueCallback;

import org.json.JSONObject;

public interface SDKInterface 
{
    public void Init(Application application,Activity activity,Bundle savedInstanceState,ValueCallback<Integer> InitCallback);
    public void Login(JSONObject data,ValueCallback<Integer> LoginCallback);
    public String GetAccount();
    public void Logout(JSONObject data);
    public void Pay(JSONObject data);
    public void Report(JSONObject data);
    public void FcmCehck(ValueCallback<Integer> FcmCallback);    
}
