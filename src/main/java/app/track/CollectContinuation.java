package app.track;

import cn.solroto.api.model.TrackEventParam;

import kb.k;

import pb.i_2;

import ub.p_2;

@pb.e_2(c = "cn.solroto.api.track.TrackCollect$collect$1", f = "TrackCollect.kt", l = 44, m = "invokeSuspend")
public final class CollectContinuation extends i_2 implements p_2 {
    public final TrackEventParam $param;
    public int label;

    public CollectContinuation(TrackEventParam trackEventParam, nb.d<? super CollectContinuation> dVar) {
        super(2, (nb.d) dVar);
        this.$param = trackEventParam;
    }

    @Override
    public final nb.d<kb.k> create(Object obj, nb.d<?> dVar) {
        return (nb.d<kb.k>) (nb.d) new CollectContinuation(this.$param, (nb.d) dVar);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new CollectContinuation(this.$param, (nb.d) obj2).invokeSuspend(k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ob.a_2 coroutine_suspended = ob.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                c8.a_2.E(obj);
                TrackCollect trackCollect = TrackCollect.INSTANCE;
                TrackEventParam param = this.$param;
                this.label = 1;
                if (TrackCollect.saveEvent(trackCollect, param, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                c8.a_2.E(obj);
                break;
            default:
                throw new IllegalStateException(e4.a_2.j(""));
        }
        return kb.k.a;
    }
}
