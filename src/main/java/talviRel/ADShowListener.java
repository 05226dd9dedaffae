/*
 * Receives the stages of showing an ad, from a show requested before loading to reward, close and
 * resize.
 */
package talviRel;

public interface ADShowListener 
{
    public void OnReqShowBeforeLoad();
    public void OnShow();
    public void OnError(int nCode);
    public void OnComplete();
    public void OnClick();
    public void OnSkip();
    public void OnClose();
    public void OnReward(boolean bIsComplete);
    public void OnResize(float width,float height);
}
