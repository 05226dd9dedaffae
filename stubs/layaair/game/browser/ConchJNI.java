/*
 * Stand-in for the LayaAir runtime's script bridge (a game engine, not rebuilt here): with no
 * script engine to run it, it logs the script it would run.
 */
package layaair.game.browser;

import android.util.Log;

public class ConchJNI
{
    public static String TAG = "ConchJNI";

    public static void RunJS(String script)
    {
        Log.d(TAG,script);
    }
}
