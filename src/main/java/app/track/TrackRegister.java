package app.track;

import android.content.Context;

import cc.l_2;

import cn.solroto.api.model.RegisterBean;
import cn.solroto.api.model.TrackEventParam;

import app.core.ApiClient;
import app.core.StringUtils;

import dc.k;

public final class TrackRegister {
    public static final TrackRegister INSTANCE;
    public static boolean forceRegister;
    public static final kc.b_2 mutex = k.b(false, 1);

    static {
        TrackRegister trackRegister = new TrackRegister();
        INSTANCE = trackRegister;
    }

    public final Object register(String str, nb.d<? super kb.k> dVar) {
        @pb.e_2(c = "cn.solroto.api.track.TrackRegister", f = "TrackRegister.kt", l = {71, 34, 42}, m = "register")
        final class RegisterContinuation extends pb.c_2 {
            public Object param;
            public Object mutex;
            public Object result;
            public int label;

            public RegisterContinuation(nb.d completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                return TrackRegister.this.register(null, this);
            }
        }
        RegisterContinuation registerContinuation;
        // A set high bit on the label marks a resumption of this same call
        if ((Object) dVar instanceof RegisterContinuation
                && (((RegisterContinuation) (Object) dVar).label & Integer.MIN_VALUE) != 0) {
            registerContinuation = (RegisterContinuation) (Object) dVar;
            registerContinuation.label -= Integer.MIN_VALUE;
        } else {
            registerContinuation = new RegisterContinuation(dVar);
        }
        Object obj = registerContinuation.result;
        Object obj3 = ob.a_2.COROUTINE_SUSPENDED;
        int label = registerContinuation.label;
        kc.b_2 lockedMutex;
        if (label == 0) {
            c8.a_2.E(obj);
            if (ApiClient.getBooleanCached$default(ApiClient.INSTANCE, false, 1) || forceRegister && ApiClient.INSTANCE.getMmkv().decodeBool(ApiClient.INSTANCE.buildCacheKey(true), false)) {
                return kb.k.a;
            }
            kc.b_2 currentMutex = mutex;
            registerContinuation.param = str;
            registerContinuation.mutex = currentMutex;
            registerContinuation.label = 1;
            lockedMutex = currentMutex;
            if (((kc.c_2) currentMutex).b(null, registerContinuation) == obj3) {
                return obj3;
            }
        } else if (label == 1) {
            lockedMutex = (kc.b_2) registerContinuation.mutex;
            str = (String) registerContinuation.param;
            c8.a_2.E(obj);
        } else if (label == 2) {
            lockedMutex = (kc.b_2) registerContinuation.mutex;
            str = (String) registerContinuation.param;
            try {
                c8.a_2.E(obj);
            } catch (Throwable th) {
                lockedMutex.a(null);
                throw th;
            }
        } else if (label == 3) {
            lockedMutex = (kc.b_2) registerContinuation.param;
            try {
                c8.a_2.E(obj);
            } catch (Throwable th) {
                lockedMutex.a(null);
                throw th;
            }
        } else {
            throw new IllegalStateException(e4.a_2.j(""));
        }
        if (label == 0 || label == 1) {
            boolean cached;
            try {
                cached = ApiClient.getBooleanCached$default(ApiClient.INSTANCE, false, 1);
                if (!cached) {
                    TrackApiClient trackApiClient = TrackApiClient.INSTANCE;
                    registerContinuation.param = str;
                    registerContinuation.mutex = lockedMutex;
                    registerContinuation.label = 2;
                    obj = trackApiClient.register(registerContinuation);
                    if (obj == obj3) {
                        return obj3;
                    }
                }
            } catch (Throwable th) {
                lockedMutex.a(null);
                throw th;
            }
            if (cached) {
                lockedMutex.a(null);
                return kb.k.a;
            }
        }
        if (label != 3) {
            try {
                RegisterBean registerBean = (RegisterBean) obj;
                StringUtils.logMessage(e4.a_2.j(""), e4.a_2.j("") + str + e4.a_2.j("") + (registerBean != null) + e4.a_2.j("") + registerBean);
                if (registerBean != null) {
                    TrackCollect.INSTANCE.collect(TrackEventParam.Companion.registerDevice(!forceRegister));
                    TrackReport trackReport = TrackReport.instance;
                    Context context = ApiClient.INSTANCE.getContext();
                    registerContinuation.param = lockedMutex;
                    registerContinuation.mutex = null;
                    registerContinuation.label = 3;
                    if (trackReport.reportAppBatch(context, registerContinuation) == obj3) {
                        return obj3;
                    }
                }
            } catch (Throwable th) {
                lockedMutex.a(null);
                throw th;
            }
        }
        lockedMutex.a(null);
        return kb.k.a;
    }

    public final Object registerBecauseATID(nb.d<? super kb.k> dVar) {
        @pb.e_2(c = "cn.solroto.api.track.TrackRegister", f = "TrackRegister.kt", l = {71, 51}, m = "registerBecauseATID")
        final class RegisterBecauseATIDContinuation extends pb.c_2 {
            public Object mutex;
            public Object result;
            public int label;

            public RegisterBecauseATIDContinuation(nb.d completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                return TrackRegister.this.registerBecauseATID(this);
            }
        }
        RegisterBecauseATIDContinuation continuation;
        if ((Object) dVar instanceof RegisterBecauseATIDContinuation
                && (((RegisterBecauseATIDContinuation) (Object) dVar).label & Integer.MIN_VALUE) != 0) {
            continuation = (RegisterBecauseATIDContinuation) (Object) dVar;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RegisterBecauseATIDContinuation(dVar);
        }
        Object obj = continuation.result;
        Object obj2 = ob.a_2.COROUTINE_SUSPENDED;
        int label = continuation.label;
        kc.b_2 mutex2;
        if (label == 0) {
            c8.a_2.E(obj);
            kc.b_2 mutex3 = mutex;
            continuation.mutex = mutex3;
            continuation.label = 1;
            mutex2 = mutex3;
            if (((kc.c_2) mutex3).b(null, continuation) == obj2) {
                return obj2;
            }
        } else if (label == 1) {
            mutex2 = (kc.b_2) continuation.mutex;
            c8.a_2.E(obj);
        } else if (label == 2) {
            mutex2 = (kc.b_2) continuation.mutex;
            try {
                c8.a_2.E(obj);
            } catch (Throwable th) {
                mutex2.a(null);
                throw th;
            }
        } else {
            throw new IllegalStateException(e4.a_2.j(""));
        }
        if (label != 2) {
            boolean alreadyRegistered;
            try {
                alreadyRegistered = ApiClient.INSTANCE.getMmkv().decodeBool(e4.a_2.j(""), false);
                if (!alreadyRegistered) {
                    TrackApiClient trackApiClient = TrackApiClient.INSTANCE;
                    continuation.mutex = mutex2;
                    continuation.label = 2;
                    obj = trackApiClient.register(continuation);
                    if (obj == obj2) {
                        return obj2;
                    }
                }
            } catch (Throwable th) {
                mutex2.a(null);
                throw th;
            }
            if (alreadyRegistered) {
                mutex2.a(null);
                return kb.k.a;
            }
        }
        try {
            boolean udidIsNotEmpty = false;
            RegisterBean registerBean = (RegisterBean) obj;
            if (registerBean != null) {
                String udid = registerBean.getUdid();
                if (udid != null && !l_2.D(udid)) {
                    udidIsNotEmpty = true;
                }
            }
            if (udidIsNotEmpty) {
                ApiClient.INSTANCE.getMmkv().encode(e4.a_2.j(""), true);
            }
        } catch (Throwable th) {
            mutex2.a(null);
            throw th;
        }
        mutex2.a(null);
        return kb.k.a;
    }

    public final Object registerBecauseLocation(nb.d<? super kb.k> dVar) {
        @pb.e_2(c = "cn.solroto.api.track.TrackRegister", f = "TrackRegister.kt", l = {71, 62}, m = "registerBecauseLocation")
        final class RegisterBecauseLocationContinuation extends pb.c_2 {
            public Object mutex;
            public Object result;
            public int label;

            public RegisterBecauseLocationContinuation(nb.d completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                return TrackRegister.this.registerBecauseLocation(this);
            }
        }
        RegisterBecauseLocationContinuation continuation;
        if ((Object) dVar instanceof RegisterBecauseLocationContinuation
                && (((RegisterBecauseLocationContinuation) (Object) dVar).label & Integer.MIN_VALUE) != 0) {
            continuation = (RegisterBecauseLocationContinuation) (Object) dVar;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RegisterBecauseLocationContinuation(dVar);
        }
        Object obj = continuation.result;
        Object obj2 = ob.a_2.COROUTINE_SUSPENDED;
        int label = continuation.label;
        kc.b_2 mutex2;
        if (label == 0) {
            c8.a_2.E(obj);
            kc.b_2 mutex3 = mutex;
            continuation.mutex = mutex3;
            continuation.label = 1;
            mutex2 = mutex3;
            if (((kc.c_2) mutex3).b(null, continuation) == obj2) {
                return obj2;
            }
        } else if (label == 1) {
            mutex2 = (kc.b_2) continuation.mutex;
            c8.a_2.E(obj);
        } else if (label == 2) {
            mutex2 = (kc.b_2) continuation.mutex;
            try {
                c8.a_2.E(obj);
            } catch (Throwable th) {
                mutex2.a(null);
                throw th;
            }
        } else {
            throw new IllegalStateException(e4.a_2.j(""));
        }
        if (label != 2) {
            boolean alreadyRegistered;
            try {
                alreadyRegistered = ApiClient.INSTANCE.getMmkv().decodeBool(e4.a_2.j(""), false);
                if (!alreadyRegistered) {
                    TrackApiClient trackApiClient = TrackApiClient.INSTANCE;
                    continuation.mutex = mutex2;
                    continuation.label = 2;
                    obj = trackApiClient.register(continuation);
                    if (obj == obj2) {
                        return obj2;
                    }
                }
            } catch (Throwable th) {
                mutex2.a(null);
                throw th;
            }
            if (alreadyRegistered) {
                mutex2.a(null);
                return kb.k.a;
            }
        }
        try {
            boolean udidIsNotEmpty = false;
            RegisterBean registerBean = (RegisterBean) obj;
            if (registerBean != null) {
                String udid = registerBean.getUdid();
                if (udid != null && !l_2.D(udid)) {
                    udidIsNotEmpty = true;
                }
            }
            if (udidIsNotEmpty) {
                ApiClient.INSTANCE.getMmkv().encode(e4.a_2.j(""), true);
            }
        } catch (Throwable th) {
            mutex2.a(null);
            throw th;
        }
        mutex2.a(null);
        return kb.k.a;
    }
}
