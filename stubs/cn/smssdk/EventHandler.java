// Stand-in for the Mob SMSSDK's event handler (an SMS verification service, not served).
package cn.smssdk;

public abstract class EventHandler {
    public abstract void afterEvent(int event, int result, Object data);
}
