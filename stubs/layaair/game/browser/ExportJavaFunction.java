/*
 * Stand-in for the LayaAir runtime's call back to the game's scripts (a game engine, not rebuilt
 * here): it hands ConchJNI.RunJS the platCallBack call for the class, method and value.
 */
package layaair.game.browser;

import org.json.JSONException;
import org.json.JSONObject;

public class ExportJavaFunction
{
    public static void CallBackToJS(Class<?> cls,String method,Object value)
    {
        try
        {
            JSONObject call = new JSONObject()
                .put("objId",-1)
                .put("cName",cls.getName())
                .put("mName",method)
                .put("v",value);
            ConchJNI.RunJS("conch.platCallBack(" + call + ")");
        }
        catch (JSONException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
