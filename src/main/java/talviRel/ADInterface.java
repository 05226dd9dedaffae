package talviRel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.webkit.ValueCallback;

public interface ADInterface 
{
    public void Init(Application application,Activity activity,Bundle savedInstanceState,ValueCallback<Integer> InitCallback);
    public void LoadRewardVideo(String rewardData,String itag,ADLoadListener listener);
    public void ShowRewardVideo(String rewardData,String itag,ADShowListener listener);
    public void LoadBanner(String rewardData,String itag,ADLoadListener listener);
    public void ShowBanner(String rewardData,String itag,ADShowListener listener);
    public void HideBanner(String rewardData);
}
