/*
 * Passes the activity's create, pause, resume and destroy on to GamePlugin's static hooks.
 */
package talviRel;

import android.app.Activity;
import android.os.Bundle;

public class GameActivity extends Activity 
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        GamePlugin.OnActivityCreate(this,savedInstanceState);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        GamePlugin.OnActivityPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        GamePlugin.OnActivityResume();
    }

    @Override
    protected void onDestroy()
    {
        // GamePlugin hears of destruction before the framework's onDestroy, whereas the other
        // hooks run after their super call.
        GamePlugin.OnActivityDestroy();
        super.onDestroy();
    }
}
