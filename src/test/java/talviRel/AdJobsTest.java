/*
 * Drives GamePlugin's ad calls in a Robolectric activity and reads what reached the scripts
 * through Script. Ad work answers on the main looper, so steps idle it before reading; slot "0"
 * fails, "1" serves a banner and "2" a rewarded video.
 */
package talviRel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest
{
    private MainActivity mActivity;

    @Before
    public void StartAndInitAD() throws Exception
    {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GamePlugin.InitAD();
        // Each test starts from a finished InitAD, whose only callback must be the number 0.
        assertEquals(Arrays.asList(0), Script.Callbacks("InitAD"));
    }

    private static void Idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void BannerLoadsShowsAtTheBottomCentredAndHides() throws Exception
    {
        GamePlugin.LoadBanner("1");
        Idle();
        assertEquals(Arrays.asList("OnComplete"), Script.Statuses("LoadBanner"));

        GamePlugin.ShowBanner("1");
        Idle();
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        // Child 0 is the game's view, so the banner is the content frame's second child.
        View banner = content.getChildAt(1);
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        // The banner slot is 300 by 75 dp; at density 2 that is 600 by 150 pixels.
        int width = (int)(300 * metrics.density);
        int height = (int)(75 * metrics.density);
        // Centred and flush with the bottom: on a 720 by 1280 screen at density 2, x = (720 - 600)
        // / 2 = 60 and y = 1280 - 150 = 1130.
        assertEquals((metrics.widthPixels - width) / 2.0f, banner.getX(), 0.0f);
        assertEquals(metrics.heightPixels - height, banner.getY(), 0.0f);
        // OnResize, with the pixel size, comes before OnShow, which follows when the view is
        // attached.
        JSONObject resize = (JSONObject)Script.Callbacks("ShowBanner").get(0);
        assertEquals("OnResize", resize.getString("status"));
        assertEquals(width, resize.getDouble("width"), 0.0);
        assertEquals(height, resize.getDouble("height"), 0.0);
        assertEquals("OnShow", Script.Statuses("ShowBanner").get(1));

        GamePlugin.ShowBanner("1");
        Idle();
        assertEquals(2, content.getChildCount());

        GamePlugin.HideBanner("1");
        Idle();
        assertEquals(1, content.getChildCount());

        // After a hide the banner loads again, giving a second OnComplete.
        GamePlugin.LoadBanner("1");
        Idle();
        assertEquals(Arrays.asList("OnComplete", "OnComplete"), Script.Statuses("LoadBanner"));
    }

    @Test
    public void BannerWithNoSlotReportsOnError() throws Exception
    {
        // No idle here: the error for slot "0" must already be reported when LoadBanner returns.
        GamePlugin.LoadBanner("0");

        JSONObject error = (JSONObject)Script.Callbacks("LoadBanner").get(0);
        assertEquals("OnError", error.getString("status"));
        assertEquals(-1, error.getInt("code"));
    }

    @Test
    public void RewardVideoLoadsThenShowsAndRewards() throws Exception
    {
        GamePlugin.LoadRewardVideo("2");
        Idle();
        assertEquals(Arrays.asList("OnComplete"), Script.Statuses("LoadRewardVideo"));

        GamePlugin.ShowRewardVideo("2");
        Idle();
        // Statuses follow the show from start through verified reward and video end to close; the
        // OnReward callback carries code 0.
        assertEquals(Arrays.asList("OnShow", "OnReward", "OnComplete", "OnClose"), Script.Statuses("ShowRewardVideo"));
        assertEquals(0, ((JSONObject)Script.Callbacks("ShowRewardVideo").get(1)).getInt("code"));
    }

    @Test
    public void RewardVideoShownBeforeLoadReportsOnReqShowBeforeLoad() throws Exception
    {
        GamePlugin.ShowRewardVideo("2");
        Idle();

        assertEquals(Arrays.asList("OnReqShowBeforeLoad"), Script.Statuses("ShowRewardVideo"));
    }

    @Test
    public void RewardVideoWithNoSlotReportsOnErrorAndMovesToTheNextADInterface() throws Exception
    {
        GamePlugin.LoadRewardVideo("0");
        JSONObject error = (JSONObject)Script.Callbacks("LoadRewardVideo").get(0);
        assertEquals("OnError", error.getString("status"));
        assertEquals(-1, error.getInt("code"));

        // Moves the main looper clock 100 ms on, running work due by then, before slot "2" loads;
        // statuses add up across both loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        GamePlugin.LoadRewardVideo("2");
        Idle();
        assertEquals(Arrays.asList("OnError", "OnComplete"), Script.Statuses("LoadRewardVideo"));
    }
}
