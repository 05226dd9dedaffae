/*
 * Declares what an ad provider offers: an Init that reports an Integer through a ValueCallback,
 * load and show calls for rewarded video and banners answered through ADLoadListener or
 * ADShowListener, and a banner hide.
 */
package talviRel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.webkit.ValueCallback;

public interface ADInterface 
{
    public void Init(Application application,Activity activity,Bundle savedInstanceState,ValueCallback<Integer> InitCallback);
    public void LoadRewardVideo(String rewardData,String user,ADLoadListener listener);
    public void ShowRewardVideo(String rewardData,String user,ADShowListener listener);
    public void LoadBanner(String rewardData,String user,ADLoadListener listener);
    public void ShowBanner(String rewardData,String user,ADShowListener listener);
    public void HideBanner(String rewardData);
}
