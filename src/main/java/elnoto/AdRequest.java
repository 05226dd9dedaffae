/*
 * Mutable record that ties an ad slot id to its SDK ad object, its load state and the caller's
 * listeners.
 */
package elnoto;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import talviRel.ADLoadListener;
import talviRel.ADShowListener;

public class AdRequest {
    public String Id;
    public String Type;
    public String User;
    public boolean Loaded;
    public GMBaseAd Ad;
    public ADLoadListener LoadListener;
    public ADShowListener ShowListener;
}
