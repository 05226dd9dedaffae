/*
 * When the process starts, hands GamePlugin the application, a taptap.RuntimeSDKInterface and the
 * ad interfaces, a list holding one elnoto.RuntimeADInterface.
 */
package talviRel;

import android.app.Application;

import java.util.ArrayList;

public class MainApplication extends Application 
{
    @Override
    public void onCreate()
    {
        super.onCreate();

        ArrayList<ADInterface> adInterfaces = new ArrayList<ADInterface>();
        adInterfaces.add(new elnoto.RuntimeADInterface());
        GamePlugin.OnAppCreate(this,new taptap.RuntimeSDKInterface(),adInterfaces);
    }
}
