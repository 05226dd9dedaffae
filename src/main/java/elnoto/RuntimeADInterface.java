/*
 * Connects the ADInterface calls to the mediation SDK for rewarded videos and bottom-centred
 * banners. Each public Load/Show call maps a caller key to a slot id through mSlots and fetches or
 * creates the AdRequest for that slot. It then stores the user and listener on that request and
 * posts a message. The main-thread handler then runs the matching private load, show or hide step,
 * and SDK callbacks set Loaded and forward events to whichever listeners the request holds at that
 * moment. Init must run first, because it fills mSlots and keeps the Activity that every ad
 * constructor and view call uses.
 */
package elnoto;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import talviRel.ADInterface;
import talviRel.ADLoadListener;
import talviRel.ADShowListener;

public class RuntimeADInterface implements ADInterface {
    public static String TAG = "GMADInterface";

    private Application mApplication;
    private Activity mActivity;

    /**
     * Message.what codes; each one selects exactly one case in mAdRequestHandler.
     */
    private final int REQ_LOAD_VIDEO = 1001;
    private final int REQ_SHOW_VIDEO = 1002;


    private final int REQ_LOAD_BANNER = 2001;
    private final int REQ_SHOW_BANNER = 2002;
    private final int REQ_HIDE_BANNER = 2003;

    /**
     * Caller key to SDK slot id; it is empty until Init runs, so any Load or Show call made before
     * Init reports OnError(-1).
     */
    private Dictionary<String, String> mSlots = new Hashtable<>();
    /**
     * One AdRequest per slot id, reused across every load and show of that slot; caller keys that
     * map to the same slot id share one entry, so the listener stored last receives the callbacks.
     */
    private final Dictionary<String, AdRequest> mRequests = new Hashtable<>();

    // All SDK calls are dispatched to the main thread
    private final Handler mAdRequestHandler = new Handler(Looper.getMainLooper())
    {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // REQ_HIDE_BANNER carries the caller key string while every other case carries an
            // AdRequest; unknown what codes fall through and are ignored.
            switch (msg.what)
            {
                // ----  Video ---
                case REQ_LOAD_VIDEO:
                    LoadVideoAd( (AdRequest)msg.obj );
                    break;

                case REQ_SHOW_VIDEO:
                    ShowVideoAd( (AdRequest)msg.obj );
                    break;

                // ----  Banner ---
                case REQ_LOAD_BANNER:
                    LoadBannerAd( (AdRequest)msg.obj );
                    break;

                case REQ_SHOW_BANNER:
                    ShowBannerAd( (AdRequest)msg.obj );
                    break;

                case REQ_HIDE_BANNER:
                    HideBannerAd( (String)msg.obj );
                    break;
            }
        }
    };

    @Override
    public void Init(Application app, Activity activity, Bundle savedInstanceState, ValueCallback<Integer> callback) {

        // Keys 3 to 9 resolve to the same slot id as key 2, so they all end up on a single
        // AdRequest.
        mSlots.put("1","YOUR_SLOT_ID_1");
        mSlots.put("2","YOUR_SLOT_ID_2");
        mSlots.put("3","YOUR_SLOT_ID_2");
        mSlots.put("4","YOUR_SLOT_ID_2");
        mSlots.put("5","YOUR_SLOT_ID_2");
        mSlots.put("6","YOUR_SLOT_ID_2");
        mSlots.put("7","YOUR_SLOT_ID_2");
        mSlots.put("8","YOUR_SLOT_ID_2");
        mSlots.put("9","YOUR_SLOT_ID_2");

        mApplication = app;
        // The Activity is later passed to GMRewardAd, GMBannerAd and addContentView, and its
        // display metrics size the banner.
        mActivity = activity;

        // 由SDK按需申请所需权限
        GMMediationAdSdk.requestPermissionIfNecessary(app, new int[]{
                1,
                2,
                3
        });
        GMMediationAdSdk.initialize(app, BuildV2Config(app));

        // Success is reported as soon as initialize returns, without waiting for any SDK
        // completion event.
        callback.onReceiveValue(0);
        Log.d(TAG, "Init");
    }


    /**
     * 获取聚合SDK初始化配置
     */
    private GMAdConfig BuildV2Config(Context app) {
        // A new config is built on every Init call, with debug mode switched on.
        return new GMAdConfig.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppName("我的十万年苦修")
                .setDebug(true)
                .build();
    }


    /**
     * Runs on the main thread through REQ_SHOW_VIDEO; the ad is shown only when the cached flag is
     * set, Ad is present and the SDK reports it ready.
     */
    private void ShowVideoAd(final AdRequest request) {

        GMRewardAd ad = null;
        if ( request.Ad != null )
            ad = (GMRewardAd)request.Ad;

        // When any of the three checks fails, Ad is dropped, so a later LoadVideoAd has no
        // previous ad to destroy, and the caller learns of it through OnReqShowBeforeLoad instead
        // of OnError.
        if ( !request.Loaded || ad == null || !ad.isReady() ) {

            Log.d(TAG,"OnReqShowBeforeLoad->"+request.Id);

            request.Ad = null;
            request.ShowListener.OnReqShowBeforeLoad();

            return;

        }

        // The listener is reattached on every show, and each callback reads request.ShowListener
        // when the event fires, so a later ShowRewardVideo on the same slot redirects the
        // remaining events.
        ad.setRewardAdListener(new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                //激励视频广告的展示回调
                Log.d(TAG,"onRewardedAdShow->"+request.Id);
                if ( request.ShowListener != null )
                    request.ShowListener.OnShow();
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                //激励视频广告的展示失败回调
                Log.d(TAG,"onRewardedAdShowFail->"+request.Id);
                if ( request.ShowListener != null )
                    request.ShowListener.OnError( error.code );
            }

            @Override
            public void onRewardClick() {
                //激励视频广告的点击回调
                Log.d(TAG,"onRewardClick->"+request.Id);
                if ( request.ShowListener != null )
                    request.ShowListener.OnClick();
            }

            @Override
            public void onRewardedAdClosed() {
                //激励视频广告的关闭回调
                Log.d(TAG,"onRewardedAdClosed->"+request.Id);
                if ( request.ShowListener != null )
                    request.ShowListener.OnClose();
            }

            @Override
            public void onVideoComplete() {
                //视频播放完毕回调

                Log.d(TAG,"onVideoComplete->"+request.Id);
                if ( request.ShowListener != null )
                    request.ShowListener.OnComplete();
            }

            @Override
            public void onVideoError() {
                //视频播放或者加载失败回调
                Log.d(TAG,"onVideoError->"+request.Id);
                if ( request.ShowListener != null )
                    request.ShowListener.OnError(90000001);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // rewardItem.rewardVerify()返回false时,为激励未到账

                Log.d(TAG,"onRewardVerify->"+request.Id);
                if ( request.ShowListener != null )
                    request.ShowListener.OnReward(rewardItem.rewardVerify());
            }


            @Override
            public void onSkippedVideo() {
                Log.d(TAG,"onSkippedVideo->"+request.Id);
                if ( request.ShowListener != null )
                    request.ShowListener.OnSkip();
            }

        });


        // Loaded and Ad are left unchanged after showing; only a new LoadVideoAd or a failed show
        // check replaces them.
        ad.showRewardAd(mActivity);
    }

    /**
     * Get-or-create keyed by slot id: Type and Loaded are set only when the entry is first
     * created, and an existing entry is returned untouched.
     */
    private AdRequest CreateVideoRequest(String id)
    {
        // push ad requests
        AdRequest req = mRequests.get(id);
        if ( req == null )
        {

            req = new AdRequest();
            req.Id = id;
            req.Type = "Video";
            req.Loaded = false;

            mRequests.put(id,req);
        }

        return req;
    }


    private AdRequest CreateBannerRequest(String id)
    {
        // push ad requests
        AdRequest req = mRequests.get(id);
        if ( req == null )
        {

            req = new AdRequest();
            req.Id = id;
            req.Type = "Banner";
            req.Loaded = false;

            mRequests.put(id,req);
        }

        return req;
    }

    /**
     * Runs on the main thread through REQ_LOAD_VIDEO and always builds a new GMRewardAd for
     * request.Id, even when a cached ad already exists.
     */
    private void LoadVideoAd(final AdRequest request)
    {

        final GMRewardAd rewardAd = new GMRewardAd(mActivity, request.Id);


        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");

        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                // 奖励名称
                .setRewardName("通用奖励")
                // 奖励数量
                .setRewardAmount(1)
                .setUserID(request.User)
                .setOrientation(1)
                .build();

        try
        {
            // The previous ad is destroyed before it is replaced; a failure there is only logged,
            // so the new load still goes ahead.
            if ( request.Ad != null )
                ((GMRewardAd)request.Ad).destroy();
        }
        catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }

        //重新加载前重置加载状态
        request.Loaded = false;
        // Ad is swapped and Loaded cleared before loadAd, so a show handled while this load is
        // pending sees Loaded false and is refused.
        request.Ad = rewardAd;


        rewardAd.loadAd(adSlot,  new GMRewardedAdLoadCallback()
        {

            @Override
            public void onRewardVideoLoadFail(AdError error) {
                //激励视频加载失败回调
                Log.d(TAG,"onRewardVideoLoadFail->"+request.Id);
                // After a failure Loaded stays false and Ad keeps the unloaded object, so the next
                // show takes the OnReqShowBeforeLoad path.
                if ( request.LoadListener != null )
                    request.LoadListener.OnError(error.code);
            }

            @Override
            public void onRewardVideoAdLoad() {
                //此回调在onRewardVideoCached之前调用
                Log.d(TAG,"onRewardVideoAdLoad->"+request.Id);
            }

            @Override
            public void onRewardVideoCached() {
                //激励视频广告缓存成功回调

                Log.d(TAG,"onRewardVideoCached->"+request.Id);
                // Only the cached event marks the request as loaded; onRewardVideoAdLoad alone
                // does not make it showable.
                request.Loaded = true;
                if ( request.LoadListener != null )
                    request.LoadListener.OnComplete();
            }

        });

    }


    @Override
    public void LoadRewardVideo(String rewardData, String user, final ADLoadListener listener) {

        // An unknown key fails at once on the caller's thread with -1, and nothing is posted to
        // the handler.
        String id = mSlots.get(rewardData);
        if ( id == null )
        {
            listener.OnError( -1 );
            return;
        }


        AdRequest request = CreateVideoRequest(id);
        //broadcast ad load cmd
        Message msg = new Message();
        msg.what = REQ_LOAD_VIDEO;
        msg.obj = request;

        // These fields are written before sendMessage, so the handler sees them, and they
        // overwrite whatever an earlier call on this slot stored.
        request.User = user;
        request.Id = id;
        request.LoadListener = listener;

        mAdRequestHandler.sendMessage(msg);

    }


    @Override
    public void ShowRewardVideo(String rewardData, String user, ADShowListener listener) {

        String id = mSlots.get(rewardData);
        if ( id == null )
        {
            listener.OnError( -1 );
            return;
        }

        AdRequest request = CreateVideoRequest(id);
        if ( request == null )
            return;

        //broadcast ad show cmd
        Message msg = new Message();
        msg.what = REQ_SHOW_VIDEO;
        msg.obj = request;

        request.User = user;
        request.Id = id;
        request.ShowListener = listener;

        mAdRequestHandler.sendMessage(msg);
    }



    /**
     * Does nothing, and calls no LoadListener method, while the request still holds an Ad; only
     * HideBannerAd clears Ad so that a new banner can load.
     */
    private void LoadBannerAd( final AdRequest request )
    {
        if ( request.Ad != null )
            return;

        GMBannerAd ad = new GMBannerAd(mActivity, request.Id);
        ad.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                Log.d(TAG,"onAdOpened->"+request.Id);
            }

            //用户点击了广告，app即将跳出到外部
            @Override
            public void onAdLeftApplication() {
                Log.d(TAG,"onAdLeftApplication->"+request.Id);
            }

            @Override
            public void onAdClosed() {
                //广告被用户关闭
                Log.d(TAG,"onAdClosed->"+request.Id);
                 if ( request.ShowListener != null )
                             request.ShowListener.OnClose();
            }

            @Override
            public void onAdClicked() {
                //广告被点击回调
                Log.d(TAG,"onAdClicked->"+request.Id);
                if ( request.ShowListener != null )
                    request.ShowListener.OnClick();
            }

            @Override
            public void onAdShow() {
                //广告展示回调
                Log.d(TAG,"onAdShow->"+request.Id);
                if ( request.ShowListener != null )
                {

                    // The 300 by 75 dp banner size is converted to pixels: at density 2.0 the
                    // listener receives 600.0 by 150.0, and it gets these before OnShow.
                    DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
                    request.ShowListener.OnResize( metrics.density * 300.0f, metrics.density * 75.0f );
                    request.ShowListener.OnShow();
                }
            }

            @Override
            public void onAdShowFail(AdError error) {
                //广告展示失败回调
                Log.d(TAG,"onAdShowFail->"+request.Id);
                if ( request.ShowListener != null )
                    request.ShowListener.OnError(error.code);
            }
        });

        // Ad is stored before loadAd, so a repeated REQ_LOAD_BANNER hits the early return while
        // this load is still in flight.
        request.Loaded = false;
        request.Ad = ad;
        //创建广告请求参数slot
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                // 传入想要的广告类型
                .setBannerSize(6)
                // 广告宽高,单位dp
                .setImageAdSize(300, 75)
                .setAllowShowCloseBtn(true)
                .build();

        //请求广告，带有广告回调
        ad.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // 广告加载完成回调
                Log.d(TAG,"onAdLoaded->"+request.Id);
                // This is the only place Loaded becomes true for a banner, and ShowBannerAd checks
                // it.
                request.Loaded = true;
                if ( request.LoadListener != null )
                    request.LoadListener.OnComplete();
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                // 广告加载失败回调
                Log.d(TAG,"onAdFailedToLoad->"+request.Id);
                if ( request.LoadListener != null )
                    request.LoadListener.OnError(adError.code);

            }
        });
    }

    /**
     * Returns without notifying the ShowListener if the banner has not loaded; it also does
     * nothing when the SDK returns no view.
     */
    private void ShowBannerAd( AdRequest request )
    {
        if ( !request.Loaded || request.Ad == null )
        {
            return;
        }

        View view = ((GMBannerAd)request.Ad).getBannerView();
        if ( view != null )
        {
            // The params only apply when the view is first added; later position changes go
            // through setX and setY.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // A banner that is already shown keeps its place in the content.
            if ( view.getParent() == null )
                mActivity.addContentView(view, params);

            if ( request.ShowListener != null )
            {
                DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();

                // Center the banner horizontally at the bottom of the screen
                int w = (int)(300 * metrics.density);
                int h = (int)(75 * metrics.density);
                view.setX((metrics.widthPixels - w) * 0.5f);
                view.setY((metrics.heightPixels - h));
                request.ShowListener.OnResize( w, h );

                Log.d(TAG,"ShowBannerAd->"+w + ":" + h );
            }
        }
    }

    @Override
    public void LoadBanner(String rewardData, String user, ADLoadListener listener) {
        // An unknown key fails at once with -1 on the caller's thread.
        String id = mSlots.get(rewardData);
        if ( id == null )
        {
            listener.OnError( -1 );
            return;
        }


        AdRequest request = CreateBannerRequest(id);
        //broadcast ad load cmd
        Message msg = new Message();
        msg.what = REQ_LOAD_BANNER;
        msg.obj = request;

        request.User = user;
        request.Id = id;
        request.LoadListener = listener;

        mAdRequestHandler.sendMessage(msg);


    }

    @Override
    public void ShowBanner(String rewardData, String user, ADShowListener listener) {

        String id = mSlots.get(rewardData);
        if ( id == null )
        {
            listener.OnError( -1 );
            return;
        }


        // A Show posted before the load has completed reaches ShowBannerAd with Loaded false and
        // is dropped there.
        AdRequest request = CreateBannerRequest(id);
        //broadcast ad show cmd
        Message msg = new Message();
        msg.what = REQ_SHOW_BANNER;
        msg.obj = request;

        request.User = user;
        request.Id = id;
        request.ShowListener = listener;

        mAdRequestHandler.sendMessage(msg);

    }

    /**
     * Takes the caller key, not a slot id, and resolves both itself; an unknown key or a slot
     * never requested ends the call with no callback.
     */
    private void HideBannerAd( String reward )
    {
        String id = mSlots.get(reward);
        if ( id == null )
            return;
        AdRequest request = mRequests.get(id);
        if ( request == null )
            return;


        try
        {
            if ( request.Ad != null )
            {
                GMBannerAd ad = (GMBannerAd)request.Ad;
                // Ad and Loaded are cleared before the view is removed and destroyed, so a later
                // LoadBanner passes its early return and builds a fresh banner; any exception
                // stops the remaining steps without notice.
                request.Ad = null;
                request.Loaded = false;
                View view = ad.getBannerView();
                if ( view != null && view.getParent() != null )
                    ((ViewGroup)view.getParent()).removeView(view);
                ad.destroy();
            }

        }catch (Exception e) {

        }


    }

    /**
     * Only the raw caller key is posted; mapping and lookup happen later on the main thread, so
     * hides and loads for the same slot run in the order they were posted.
     */
    @Override
    public void HideBanner(String rewardData) {

            //broadcast ad hide cmd
            Message msg = new Message();
            msg.what = REQ_HIDE_BANNER;
            msg.obj = rewardData;

            mAdRequestHandler.sendMessage(msg);

    }
}
