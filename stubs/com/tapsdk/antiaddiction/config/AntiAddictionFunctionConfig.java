/*
 * Stand-in for TapTap's anti-addiction settings (a sign-in service, not rebuilt here): there is
 * no play-time service behind it, so the values are not kept.
 */
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig
{
    public static class Builder
    {
        public Builder enablePaymentLimit(boolean enable)
        {
            return this;
        }

        public Builder enableOnLineTimeLimit(boolean enable)
        {
            return this;
        }

        public Builder showSwitchAccount(boolean show)
        {
            return this;
        }

        public AntiAddictionFunctionConfig build()
        {
            return new AntiAddictionFunctionConfig();
        }
    }
}
