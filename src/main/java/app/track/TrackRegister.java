/*
 * Registers the device through TrackApiClient.register, with one shared mutex around the request
 * steps of register, registerBecauseATID and registerBecauseLocation. Each method is a suspend
 * state machine. A local ContinuationImpl subclass stores the label, the awaited result and the
 * values that must survive a suspension, and its invokeSuspend re-enters the same method. register
 * checks a cached flag before and after locking. On a non-null response it logs it, queues a
 * device-registration event through TrackCollect.collect and awaits TrackReport.reportAppBatch.
 * The other two skip the request when a stored boolean is set, and set a flag once a response
 * carries a non-blank udid.
 */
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
import kotlinx.coroutines.sync.MutexKt;

import cn.solroto.api.model.RegisterBean;
import cn.solroto.api.model.TrackEventParam;

import app.core.ApiClient;
import app.core.StringUtils;

import strings.StringDecoder;

public final class TrackRegister {
    public static final TrackRegister INSTANCE;
    /**
     * When false, register's pre-lock skip depends only on getBooleanCached. When true, it also
     * skips if the flag stored under buildCacheKey(true) is set. The value is also inverted into
     * the registerDevice event argument.
     */
    public static boolean forceRegister;
    /**
     * Shared by all three register methods, so their locked sections run one at a time.
     */
    public static final Mutex mutex = MutexKt.Mutex(false);

    static {
        INSTANCE = new TrackRegister();
    }

    /**
     * States: 0 is a fresh call, 1 means the lock was acquired after suspending, 2 means the API
     * response is ready, and 3 means reportAppBatch has finished. The local label keeps the state
     * this entry started in and selects which of the blocks below run.
     */
    public final Object register(String channel, Continuation<? super Unit> completion) {
        @DebugMetadata(c = "cn.solroto.api.track.TrackRegister", f = "TrackRegister.kt", l = {71, 34, 42}, m = "register")
        final class RegisterContinuation extends ContinuationImpl {
            // Holds channel through states 1 and 2, then holds the locked mutex while waiting in
            // state 3.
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
                // channel is passed as null because every resumed state either restores it from
                // param or no longer uses it.
                return TrackRegister.this.register(null, this);
            }
        }
        RegisterContinuation registerContinuation;
        // A set high bit on the label marks a resumption of this same call
        if (completion instanceof RegisterContinuation
                && (((RegisterContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            registerContinuation = (RegisterContinuation) completion;
            registerContinuation.label -= Integer.MIN_VALUE;
        } else {
            registerContinuation = new RegisterContinuation(completion);
        }
        Object result = registerContinuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = registerContinuation.label;
        Mutex lockedMutex;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Skips before taking the lock. The same getBooleanCached check is repeated once the
            // lock is held, so a call that waited on the lock still skips if it then returns true.
            if (ApiClient.getBooleanCached(ApiClient.INSTANCE, false, 1) || forceRegister && ApiClient.INSTANCE.getMmkv().decodeBool(ApiClient.INSTANCE.buildCacheKey(true), false)) {
                return Unit.INSTANCE;
            }
            Mutex currentMutex = mutex;
            // Saved before lock so that a suspended lock resumes in state 1 with channel and mutex
            // restored.
            registerContinuation.param = channel;
            registerContinuation.mutex = currentMutex;
            registerContinuation.label = 1;
            lockedMutex = currentMutex;
            if (currentMutex.lock(null, registerContinuation) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (label == 1) {
            lockedMutex = (Mutex) registerContinuation.mutex;
            channel = (String) registerContinuation.param;
            ResultKt.throwOnFailure(result);
        } else if (label == 2) {
            lockedMutex = (Mutex) registerContinuation.mutex;
            channel = (String) registerContinuation.param;
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable th) {
                // The lock is held in state 2, so a failed API call releases it before the error
                // propagates.
                lockedMutex.unlock(null);
                throw th;
            }
        } else if (label == 3) {
            // State 3 keeps the mutex in param, which is why it is read from there and not from
            // the mutex field.
            lockedMutex = (Mutex) registerContinuation.param;
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable th) {
                lockedMutex.unlock(null);
                throw th;
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Only a fresh call or one resumed after locking makes the request; state 2 already has
        // the response in result.
        if (label == 0 || label == 1) {
            boolean cached;
            try {
                cached = ApiClient.getBooleanCached(ApiClient.INSTANCE, false, 1);
                if (!cached) {
                    TrackApiClient trackApiClient = TrackApiClient.INSTANCE;
                    registerContinuation.param = channel;
                    registerContinuation.mutex = lockedMutex;
                    registerContinuation.label = 2;
                    // If this returns without suspending, result holds the response directly and
                    // execution falls through to the logging block.
                    result = trackApiClient.register(registerContinuation);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            } catch (Throwable th) {
                lockedMutex.unlock(null);
                throw th;
            }
            // cached is true only when the request was skipped, so the lock is released here and
            // nothing is logged or reported.
            if (cached) {
                lockedMutex.unlock(null);
                return Unit.INSTANCE;
            }
        }
        // Skipped when resuming from state 3, where reporting has already completed and only the
        // unlock remains.
        if (label != 3) {
            try {
                RegisterBean registerBean = (RegisterBean) result;
                StringUtils.logMessage(StringDecoder.decode(""), StringDecoder.decode("") + channel + StringDecoder.decode("") + (registerBean != null) + StringDecoder.decode("") + registerBean);
                if (registerBean != null) {
                    // Queued on TrackCollect's scope and not awaited, so the batch report below
                    // starts without waiting for the event to be saved.
                    TrackCollect.INSTANCE.collect(TrackEventParam.Companion.registerDevice(!forceRegister));
                    TrackReport trackReport = TrackReport.instance;
                    Context context = ApiClient.INSTANCE.getContext();
                    // The lock moves into param for state 3 and the mutex field is cleared;
                    // channel is not needed after this point.
                    registerContinuation.param = lockedMutex;
                    registerContinuation.mutex = null;
                    registerContinuation.label = 3;
                    if (trackReport.reportAppBatch(context, registerContinuation) == coroutineSuspended) {
                        return coroutineSuspended;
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

    /**
     * States: 0 is a fresh call, 1 means resumed after locking, and 2 means resumed with the API
     * response. Unlike register, there is no check before locking; the decision rests on one
     * stored boolean read while the lock is held.
     */
    public final Object registerBecauseATID(Continuation<? super Unit> completion) {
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
                // Re-entering with this same instance lets the method below pick up from the
                // stored label.
                return TrackRegister.this.registerBecauseATID(this);
            }
        }
        RegisterBecauseATIDContinuation continuation;
        if (completion instanceof RegisterBecauseATIDContinuation
                && (((RegisterBecauseATIDContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (RegisterBecauseATIDContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RegisterBecauseATIDContinuation(completion);
        }
        Object result = continuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Mutex lockedMutex;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            Mutex currentMutex = mutex;
            continuation.mutex = currentMutex;
            continuation.label = 1;
            lockedMutex = currentMutex;
            if (currentMutex.lock(null, continuation) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (label == 1) {
            lockedMutex = (Mutex) continuation.mutex;
            ResultKt.throwOnFailure(result);
        } else if (label == 2) {
            lockedMutex = (Mutex) continuation.mutex;
            // The lock is still held in state 2, so a failed request releases it before
            // rethrowing.
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable th) {
                lockedMutex.unlock(null);
                throw th;
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // State 2 skips the flag read and the request because result already holds the response.
        if (label != 2) {
            boolean alreadyRegistered;
            try {
                // A missing flag reads as false, which leads to a request.
                alreadyRegistered = ApiClient.INSTANCE.getMmkv().decodeBool(StringDecoder.decode(""), false);
                if (!alreadyRegistered) {
                    TrackApiClient trackApiClient = TrackApiClient.INSTANCE;
                    continuation.mutex = lockedMutex;
                    continuation.label = 2;
                    result = trackApiClient.register(continuation);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            } catch (Throwable th) {
                lockedMutex.unlock(null);
                throw th;
            }
            // Flag already set: release the lock and return without calling the API.
            if (alreadyRegistered) {
                lockedMutex.unlock(null);
                return Unit.INSTANCE;
            }
        }
        try {
            boolean udidIsNotEmpty = false;
            // A null response, or a null or blank udid, leaves the flag unset, so the next call
            // requests again. For example, a udid of three spaces counts as blank.
            RegisterBean registerBean = (RegisterBean) result;
            if (registerBean != null) {
                String udid = registerBean.getUdid();
                if (udid != null && !StringsKt.isBlank(udid)) {
                    udidIsNotEmpty = true;
                }
            }
            if (udidIsNotEmpty) {
                // Only this success path writes a flag. If the write throws, the catch below
                // releases the lock.
                ApiClient.INSTANCE.getMmkv().encode(StringDecoder.decode(""), true);
            }
        } catch (Throwable th) {
            lockedMutex.unlock(null);
            throw th;
        }
        lockedMutex.unlock(null);
        return Unit.INSTANCE;
    }

    /**
     * Follows the same states and steps as registerBecauseATID, using the flag reads and writes
     * written here, and shares the mutex with both other methods.
     */
    public final Object registerBecauseLocation(Continuation<? super Unit> completion) {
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
                // Resumes this method, not registerBecauseATID, from the stored label.
                return TrackRegister.this.registerBecauseLocation(this);
            }
        }
        RegisterBecauseLocationContinuation continuation;
        if (completion instanceof RegisterBecauseLocationContinuation
                && (((RegisterBecauseLocationContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (RegisterBecauseLocationContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RegisterBecauseLocationContinuation(completion);
        }
        Object result = continuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Mutex lockedMutex;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            Mutex currentMutex = mutex;
            continuation.mutex = currentMutex;
            continuation.label = 1;
            lockedMutex = currentMutex;
            if (currentMutex.lock(null, continuation) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (label == 1) {
            lockedMutex = (Mutex) continuation.mutex;
            ResultKt.throwOnFailure(result);
        } else if (label == 2) {
            // A resumed request holds the lock, so a failure here unlocks before rethrowing.
            lockedMutex = (Mutex) continuation.mutex;
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable th) {
                lockedMutex.unlock(null);
                throw th;
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        if (label != 2) {
            boolean alreadyRegistered;
            try {
                // Read only after the lock is held, so callers of any of the three methods are
                // checked one at a time.
                alreadyRegistered = ApiClient.INSTANCE.getMmkv().decodeBool(StringDecoder.decode(""), false);
                if (!alreadyRegistered) {
                    TrackApiClient trackApiClient = TrackApiClient.INSTANCE;
                    continuation.mutex = lockedMutex;
                    continuation.label = 2;
                    result = trackApiClient.register(continuation);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            } catch (Throwable th) {
                lockedMutex.unlock(null);
                throw th;
            }
            // Already flagged: unlock and return Unit with no request.
            if (alreadyRegistered) {
                lockedMutex.unlock(null);
                return Unit.INSTANCE;
            }
        }
        try {
            boolean udidIsNotEmpty = false;
            RegisterBean registerBean = (RegisterBean) result;
            if (registerBean != null) {
                String udid = registerBean.getUdid();
                // isBlank treats empty and whitespace-only udids alike, so neither sets the flag.
                if (udid != null && !StringsKt.isBlank(udid)) {
                    udidIsNotEmpty = true;
                }
            }
            if (udidIsNotEmpty) {
                ApiClient.INSTANCE.getMmkv().encode(StringDecoder.decode(""), true);
            }
        } catch (Throwable th) {
            lockedMutex.unlock(null);
            throw th;
        }
        // Normal exit after a response, whether or not the flag was written.
        lockedMutex.unlock(null);
        return Unit.INSTANCE;
    }
}
