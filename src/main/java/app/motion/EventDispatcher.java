/*
 * Abstract event sink: postNow sends an event at once with no payload, and bind attaches the
 * DsdManager that handles the events.
 */
package app.motion;

public abstract class EventDispatcher
{

    public abstract void send(MotionEvent2 event, Object payload, long delay);

    public final void postNow(MotionEvent2 event)
    {
        send(event, null, 0L);
    }

    public abstract HandlerDispatcher bind(DsdManager state);
}
