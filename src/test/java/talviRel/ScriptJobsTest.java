/*
 * Calls GamePlugin's sign-in, FcmCehck, clipboard and alert jobs in a Robolectric activity and
 * checks, through Script, the answers sent to the scripts or their effect on the device.
 */
package talviRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Looper;

import com.taptap.sdk.TapLoginHelper;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScriptJobsTest
{
    private MainActivity mActivity;

    @Before
    public void Start()
    {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void InitSDKAnswersWithTheSigningSHA1() throws Exception
    {
        GamePlugin.InitSDK();

        // The Sign field must match the fingerprint in Script.SIGN.
        assertEquals(Script.SIGN, ((JSONObject)Script.Callbacks("InitSDK").get(0)).getString("Sign"));
    }

    @Test
    public void LoginAnswersWithTheTapTapOpenid() throws Exception
    {
        // Login needs InitSDK first; LoginBeforeInitSDKTest checks that without it the scripts get
        // no Login callback.
        GamePlugin.InitSDK();
        GamePlugin.Login();

        JSONObject login = (JSONObject)Script.Callbacks("Login").get(0);
        assertEquals(0, login.getInt("Code"));
        // Each sign-in makes a new openid, so the expected account is read from the current
        // profile, not fixed.
        assertEquals(TapLoginHelper.getCurrentProfile().getOpenid(), login.getString("Account"));
        assertEquals(Script.SIGN, login.getString("Sign"));
    }

    @Test
    public void FcmCehckAfterLoginLetsThePlayerIn() throws Exception
    {
        GamePlugin.InitSDK();
        GamePlugin.Login();
        // Runs after a login and expects Code 0 in the first answer.
        GamePlugin.FcmCehck();

        assertEquals(0, ((JSONObject)Script.Callbacks("FcmCehck").get(0)).getInt("Code"));
    }

    @Test
    public void SetClipboardDataPutsTheTextOnTheClipboard() throws Exception
    {
        GamePlugin.SetClipboardData("invite-2046");
        // The clipboard is checked only after the main looper idles; the answer expected is the
        // string "0", not a number.
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard = mActivity.getSystemService(ClipboardManager.class);
        assertEquals("invite-2046", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Arrays.asList("0"), Script.Callbacks("SetClipboardData"));
    }

    @Test
    public void RootAlertQuitsTheGame()
    {
        GamePlugin.ShowAlert();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing the negative button and idling must leave the activity finishing.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(mActivity.isFinishing());
    }
}
