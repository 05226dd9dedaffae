/*
 * Stand-in for the LayaAir runtime's proxy (a game engine, not rebuilt here): the bridge through
 * which the engine reaches the activity.
 */
package layaair.game.Market;

import android.app.Activity;

public class GameProxy
{
    public GameProxy(Activity activity)
    {
    }
}
