/*
 * Rebuilds the platCallBack calls logged under ConchJNI's tag, in logging order, keeping
 * GamePlugin's values for one method; Statuses keeps just their status fields.
 */
package talviRel;

import java.util.ArrayList;
import java.util.List;

import layaair.game.browser.ConchJNI;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLog;

/**
 * What reached the game's scripts: the platCallBack calls to GamePlugin that ConchJNI was handed.
 */
final class Script
{
    static final String SIGN = "BB:C5:27:2E:7D:D0:6C:E8:8A:2D:87:62:27:9A:15:7B:4E:95:8C:05";

    static List<Object> Callbacks(String method) throws JSONException
    {
        List<Object> values = new ArrayList<Object>();
        String prefix = "conch.platCallBack(";
        for ( ShadowLog.LogItem item : ShadowLog.getLogsForTag(ConchJNI.TAG) )
        {
            // Cuts the "conch.platCallBack(" prefix and the closing parenthesis, leaving the
            // call's JSON object.
            JSONObject call = new JSONObject(item.msg.substring(prefix.length(), item.msg.length() - 1));
            if ( call.getInt("objId") == -1 && call.getString("cName").equals(GamePlugin.class.getName()) && call.getString("mName").equals(method) )
            {
                // "v" keeps its JSON type: InitAD gives a number, SetClipboardData a string, the
                // ad calls objects.
                values.add(call.get("v"));
            }
        }
        return values;
    }

    static List<String> Statuses(String method) throws JSONException
    {
        List<String> statuses = new ArrayList<String>();
        for ( Object value : Callbacks(method) )
        {
            // A value that is not a JSONObject makes the cast throw.
            statuses.add(((JSONObject)value).getString("status"));
        }
        return statuses;
    }
}
