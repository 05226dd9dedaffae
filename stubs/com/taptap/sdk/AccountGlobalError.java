/*
 * Stand-in for TapTap's login error (a sign-in service, not rebuilt here).
 */
package com.taptap.sdk;

public class AccountGlobalError extends Exception
{
    public AccountGlobalError(String message)
    {
        super(message);
    }
}
