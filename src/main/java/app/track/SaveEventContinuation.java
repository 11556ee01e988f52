/*
 * Holds saveEvent's state across suspensions: the receiver, the saved values and the last resume
 * result. On resume, invokeSuspend stores that result, sets label's top bit and calls saveEvent
 * again with this object, passing null for the second argument.
 */
package app.track;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation state of TrackCollect.saveEvent. */
@DebugMetadata(c = "cn.solroto.api.track.TrackCollect", f = "TrackCollect.kt", l = {71, 52}, m = "saveEvent")
public final class SaveEventContinuation extends ContinuationImpl {
    public final TrackCollect collect;
    public Object param;
    public Object mutex;
    public Object result;
    public int label;

    public SaveEventContinuation(TrackCollect collect, Continuation completion) {
        super(completion);
        this.collect = collect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return TrackCollect.saveEvent(collect, null, this);
    }
}
