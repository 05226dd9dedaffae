/*
 * Stand-in for the LayaAir runtime's GameEngine (a game engine, not rebuilt here): it keeps the
 * options it is given and logs them when the game starts, shows a plain view of one solid colour
 * for the game's surface, and logs pause, resume and destroy.
 */
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;

public class GameEngine implements IPlugin
{
    public static String TAG = "GameEngine";

    private final Context mContext;
    private final Map<String,String> mOptions = new LinkedHashMap<String,String>();
    private View mView;

    public GameEngine(Context context)
    {
        mContext = context;
    }

    @Override
    public void game_plugin_set_runtime_proxy(GameProxy proxy)
    {
    }

    @Override
    public void game_plugin_set_option(String key,String value)
    {
        mOptions.put(key,value);
    }

    @Override
    public void game_plugin_init(int threadMode)
    {
        mView = new View(mContext);
        mView.setBackgroundColor(Color.rgb(30,58,95));
        Log.d(TAG,"game_plugin_init " + threadMode + " " + mOptions);
    }

    @Override
    public View game_plugin_get_view()
    {
        return mView;
    }

    @Override
    public void game_plugin_onPause()
    {
        Log.d(TAG,"game_plugin_onPause");
    }

    @Override
    public void game_plugin_onResume()
    {
        Log.d(TAG,"game_plugin_onResume");
    }

    @Override
    public void game_plugin_onDestory()
    {
        Log.d(TAG,"game_plugin_onDestory");
    }
}
