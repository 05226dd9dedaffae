/*
 * Stand-in for TapTap's login token (a sign-in service, not rebuilt here): a newly generated key
 * for each sign-in.
 */
package com.taptap.sdk;

import org.json.JSONObject;

import java.util.Collections;
import java.util.UUID;

public class AccessToken
{
    private final String mKid = UUID.randomUUID().toString();

    public String toJsonString()
    {
        return new JSONObject(Collections.singletonMap("kid",mKid)).toString();
    }
}
