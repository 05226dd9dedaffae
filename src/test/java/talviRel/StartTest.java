/*
 * Launches MainActivity and checks that the engine's view is the content frame's first child and
 * that the engine log shows the start-up and the lifecycle steps passed on.
 */
package talviRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import layaair.game.IMarket.IPlugin;
import layaair.game.Market.GameEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Test
    public void LaunchingMainActivityStartsTheGameAndHandsOnItsLifecycle() throws Exception
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // mPlugin is private and static, so it is read by reflection with a null receiver.
        Field plugin = GamePlugin.class.getDeclaredField("mPlugin");
        plugin.setAccessible(true);
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertSame(((IPlugin)plugin.get(null)).game_plugin_get_view(), content.getChildAt(0));

        // Trace: setup logged init and one resume; then pause, resume, pause and destroy each log
        // once, while stop adds no line, giving the six lines below.
        controller.pause().resume().pause().stop().destroy();
        // The init line shows thread mode 3 and the options in the order they were set.
        assertEquals(Arrays.asList(
                "game_plugin_init 3 {localize=false, gameUrl=http://stand.alone.version/index.js?App=1&Platform=2003&Channel=1&Distributor=1&SplashTime=2000&Language=Chs}",
                "game_plugin_onResume",
                "game_plugin_onPause",
                "game_plugin_onResume",
                "game_plugin_onPause",
                "game_plugin_onDestory"),
                EngineLog());
    }

    private static List<String> EngineLog()
    {
        return ShadowLog.getLogsForTag(GameEngine.TAG).stream().map(item -> item.msg).toList();
    }
}
