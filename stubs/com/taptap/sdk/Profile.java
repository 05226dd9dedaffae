/*
 * Stand-in for TapTap's signed-in user (a sign-in service, not rebuilt here): a newly generated
 * openid for each sign-in.
 */
package com.taptap.sdk;

import org.json.JSONObject;

import java.util.Collections;
import java.util.UUID;

public class Profile
{
    private final String mOpenid = UUID.randomUUID().toString();

    public String getOpenid()
    {
        return mOpenid;
    }

    public String toJsonString()
    {
        return new JSONObject(Collections.singletonMap("openid",mOpenid)).toString();
    }
}
