package app.track;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.MutexKt;

import cn.solroto.api.model.RegisterBean;
import cn.solroto.api.model.TrackEventParam;

import app.core.ApiClient;
import app.core.StringUtils;

import strings.StringDecoder;

public final class TrackRegister {
    public static final TrackRegister INSTANCE;
    public static boolean forceRegister;
    public static final Mutex mutex = MutexKt.Mutex(false);

    static {
        TrackRegister trackRegister = new TrackRegister();
        INSTANCE = trackRegister;
    }

    public final Object register(String str, Continuation<? super Unit> dVar) {
        @DebugMetadata(c = "cn.solroto.api.track.TrackRegister", f = "TrackRegister.kt", l = {71, 34, 42}, m = "register")
        final class RegisterContinuation extends ContinuationImpl {
            public Object param;
            public Object mutex;
            public Object result;
            public int label;

            public RegisterContinuation(Continuation completion) {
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
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = registerContinuation.label;
        Mutex lockedMutex;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            if (ApiClient.getBooleanCached$default(ApiClient.INSTANCE, false, 1) || forceRegister && ApiClient.INSTANCE.getMmkv().decodeBool(ApiClient.INSTANCE.buildCacheKey(true), false)) {
                return Unit.INSTANCE;
            }
            Mutex currentMutex = mutex;
            registerContinuation.param = str;
            registerContinuation.mutex = currentMutex;
            registerContinuation.label = 1;
            lockedMutex = currentMutex;
            if (((MutexImpl) currentMutex).lock(null, registerContinuation) == obj3) {
                return obj3;
            }
        } else if (label == 1) {
            lockedMutex = (Mutex) registerContinuation.mutex;
            str = (String) registerContinuation.param;
            ResultKt.throwOnFailure(obj);
        } else if (label == 2) {
            lockedMutex = (Mutex) registerContinuation.mutex;
            str = (String) registerContinuation.param;
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Throwable th) {
                lockedMutex.unlock(null);
                throw th;
            }
        } else if (label == 3) {
            lockedMutex = (Mutex) registerContinuation.param;
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Throwable th) {
                lockedMutex.unlock(null);
                throw th;
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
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
                lockedMutex.unlock(null);
                throw th;
            }
            if (cached) {
                lockedMutex.unlock(null);
                return Unit.INSTANCE;
            }
        }
        if (label != 3) {
            try {
                RegisterBean registerBean = (RegisterBean) obj;
                StringUtils.logMessage(StringDecoder.decode(""), StringDecoder.decode("") + str + StringDecoder.decode("") + (registerBean != null) + StringDecoder.decode("") + registerBean);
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
                lockedMutex.unlock(null);
                throw th;
            }
        }
        lockedMutex.unlock(null);
        return Unit.INSTANCE;
    }

    public final Object registerBecauseATID(Continuation<? super Unit> dVar) {
        @DebugMetadata(c = "cn.solroto.api.track.TrackRegister", f = "TrackRegister.kt", l = {71, 51}, m = "registerBecauseATID")
        final class RegisterBecauseATIDContinuation extends ContinuationImpl {
            public Object mutex;
            public Object result;
            public int label;

            public RegisterBecauseATIDContinuation(Continuation completion) {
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
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Mutex mutex2;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            Mutex mutex3 = mutex;
            continuation.mutex = mutex3;
            continuation.label = 1;
            mutex2 = mutex3;
            if (((MutexImpl) mutex3).lock(null, continuation) == obj2) {
                return obj2;
            }
        } else if (label == 1) {
            mutex2 = (Mutex) continuation.mutex;
            ResultKt.throwOnFailure(obj);
        } else if (label == 2) {
            mutex2 = (Mutex) continuation.mutex;
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Throwable th) {
                mutex2.unlock(null);
                throw th;
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        if (label != 2) {
            boolean alreadyRegistered;
            try {
                alreadyRegistered = ApiClient.INSTANCE.getMmkv().decodeBool(StringDecoder.decode(""), false);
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
                mutex2.unlock(null);
                throw th;
            }
            if (alreadyRegistered) {
                mutex2.unlock(null);
                return Unit.INSTANCE;
            }
        }
        try {
            boolean udidIsNotEmpty = false;
            RegisterBean registerBean = (RegisterBean) obj;
            if (registerBean != null) {
                String udid = registerBean.getUdid();
                if (udid != null && !StringsKt.isBlank(udid)) {
                    udidIsNotEmpty = true;
                }
            }
            if (udidIsNotEmpty) {
                ApiClient.INSTANCE.getMmkv().encode(StringDecoder.decode(""), true);
            }
        } catch (Throwable th) {
            mutex2.unlock(null);
            throw th;
        }
        mutex2.unlock(null);
        return Unit.INSTANCE;
    }

    public final Object registerBecauseLocation(Continuation<? super Unit> dVar) {
        @DebugMetadata(c = "cn.solroto.api.track.TrackRegister", f = "TrackRegister.kt", l = {71, 62}, m = "registerBecauseLocation")
        final class RegisterBecauseLocationContinuation extends ContinuationImpl {
            public Object mutex;
            public Object result;
            public int label;

            public RegisterBecauseLocationContinuation(Continuation completion) {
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
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Mutex mutex2;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            Mutex mutex3 = mutex;
            continuation.mutex = mutex3;
            continuation.label = 1;
            mutex2 = mutex3;
            if (((MutexImpl) mutex3).lock(null, continuation) == obj2) {
                return obj2;
            }
        } else if (label == 1) {
            mutex2 = (Mutex) continuation.mutex;
            ResultKt.throwOnFailure(obj);
        } else if (label == 2) {
            mutex2 = (Mutex) continuation.mutex;
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Throwable th) {
                mutex2.unlock(null);
                throw th;
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        if (label != 2) {
            boolean alreadyRegistered;
            try {
                alreadyRegistered = ApiClient.INSTANCE.getMmkv().decodeBool(StringDecoder.decode(""), false);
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
                mutex2.unlock(null);
                throw th;
            }
            if (alreadyRegistered) {
                mutex2.unlock(null);
                return Unit.INSTANCE;
            }
        }
        try {
            boolean udidIsNotEmpty = false;
            RegisterBean registerBean = (RegisterBean) obj;
            if (registerBean != null) {
                String udid = registerBean.getUdid();
                if (udid != null && !StringsKt.isBlank(udid)) {
                    udidIsNotEmpty = true;
                }
            }
            if (udidIsNotEmpty) {
                ApiClient.INSTANCE.getMmkv().encode(StringDecoder.decode(""), true);
            }
        } catch (Throwable th) {
            mutex2.unlock(null);
            throw th;
        }
        mutex2.unlock(null);
        return Unit.INSTANCE;
    }
}
