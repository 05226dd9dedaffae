package talviRel;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A class of its own: the build starts each test class in a new process, so TapTap is not yet
 * initialised here.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginBeforeInitSDKTest
{
    @Test
    public void LoginBeforeInitSDKGivesTheScriptNoLogin() throws Exception
    {
        Robolectric.buildActivity(MainActivity.class).setup();

        GamePlugin.Login();

        assertEquals(Collections.emptyList(), Script.Callbacks("Login"));
    }
}
