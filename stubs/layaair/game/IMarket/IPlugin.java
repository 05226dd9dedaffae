/*
 * Stand-in for the LayaAir runtime's plug-in interface (a game engine, not rebuilt here):
 * the calls that talviRel.GamePlugin makes on the engine.
 */
package layaair.game.IMarket;

import android.view.View;

import layaair.game.Market.GameProxy;

public interface IPlugin
{
    public void game_plugin_set_runtime_proxy(GameProxy proxy);
    public void game_plugin_set_option(String key,String value);
    public void game_plugin_init(int threadMode);
    public View game_plugin_get_view();
    public void game_plugin_onPause();
    public void game_plugin_onResume();
    public void game_plugin_onDestory();
}
