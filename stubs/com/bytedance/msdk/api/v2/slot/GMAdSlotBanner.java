/*
 * Stand-in for the GroMore ad SDK's banner slot (an ad service, not rebuilt here): it keeps the
 * banner's size in dp.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner
{
    public int Width;
    public int Height;

    public static class Builder
    {
        private final GMAdSlotBanner mSlot = new GMAdSlotBanner();

        public Builder setBannerSize(int bannerSize)
        {
            return this;
        }

        public Builder setImageAdSize(int width,int height)
        {
            mSlot.Width = width;
            mSlot.Height = height;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow)
        {
            return this;
        }

        public GMAdSlotBanner build()
        {
            return mSlot;
        }
    }
}
