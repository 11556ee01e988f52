/*
 * Coroutine body that TrackCollect.collect launches for one event. It passes its captured
 * TrackEventParam to TrackCollect.saveEvent and completes with Unit. The label field drives a
 * two-state machine: if saveEvent suspends, the resumed call enters state 1, which only rethrows a
 * failed result.
 */
package app.track;

import cn.solroto.api.model.TrackEventParam;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;

@DebugMetadata(c = "cn.solroto.api.track.TrackCollect$collect$1", f = "TrackCollect.kt", l = 44, m = "invokeSuspend")
public final class CollectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event captured at construction and passed to every new instance built by create or invoke.
     */
    public final TrackEventParam $param;
    public int label;

    public CollectContinuation(TrackEventParam trackEventParam, Continuation<? super CollectContinuation> completion) {
        // The 2 matches the Function2 shape this body implements: a scope argument plus the
        // completion.
        super(2, (Continuation) completion);
        this.$param = trackEventParam;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CollectContinuation(this.$param, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new CollectContinuation(this.$param, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                TrackCollect trackCollect = TrackCollect.INSTANCE;
                TrackEventParam param = this.$param;
                // Set before the call so that, if saveEvent suspends, the resumed invokeSuspend
                // takes case 1 and does not save the event again.
                this.label = 1;
                if (TrackCollect.saveEvent(trackCollect, param, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means this instance was resumed in a state it never
                // sets.
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
