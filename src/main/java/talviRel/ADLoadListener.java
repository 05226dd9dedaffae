/*
 * Receives a load's outcome: an error code or completion.
 */
package talviRel;

public interface ADLoadListener 
{
    public void OnError(int nCode);
    public void OnComplete();
}
