/*
 * Sends tracking and device registration calls through a TrackApiService that is built lazily on
 * first use. Each public method is a suspending call written out as a state machine: a local
 * continuation class stores the label and any values that must survive a suspension, and the
 * method re-enters itself with that continuation when resumed. batchReport and appBatch map the
 * server reply to a Boolean and return false when the call or the reply handling throws. register
 * saves the returned device data into the ApiClient store and retries after failures, with the
 * retry count kept in the static failureCount.
 */
package app.track;

import android.util.Log;

import app.core.ApiClient;
import app.core.HeaderInterceptor;

import cn.solroto.api.model.AppBatchItem;
import cn.solroto.api.model.DeviceApiRes;
import cn.solroto.api.model.HeaderBean;
import cn.solroto.api.model.OkBean;
import cn.solroto.api.model.RegisterBean;
import cn.solroto.api.model.TrackEventParam;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.DelayKt;

import strings.StringDecoder;

public final class TrackApiClient {
    public static final TrackApiClient INSTANCE = new TrackApiClient();
    /**
     * The service is created on the first getService call, not when this class loads.
     */
    public static final Lazy serviceLazy = LazyKt.lazy(ServiceInitializer.INSTANCE);
    /**
     * Counts register retries; it is static, shared by all callers, and nothing in this class
     * resets it.
     */
    public static int failureCount;

    public final TrackApiService getService() {
        return (TrackApiService) serviceLazy.getValue();
    }

    public final Object batchReport(List<TrackEventParam> events, Continuation<? super Boolean> completion) {
        // continuation state of this suspending call
        @DebugMetadata(c = "cn.solroto.api.track.TrackApiClient", f = "TrackApiClient.kt", l = {76, 86}, m = "batchReport")
        final class batchReport extends ContinuationImpl {
            // Keeps the mapped result across the one-second delay so that state 2 can return it.
            public int success;
            public Object result;
            public int label;

            public batchReport(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this continuation as resumed, so the re-entry below
                // reuses it instead of wrapping it in a new one.
                this.label |= Integer.MIN_VALUE;
                return TrackApiClient.this.batchReport(null, this);
            }
        }

        batchReport continuation;
        // A continuation flagged by invokeSuspend is reused and its flag cleared, for example
        // 0x80000001 minus Integer.MIN_VALUE gives label 1; a plain caller continuation is wrapped
        // in a new state object.
        if (completion instanceof batchReport
                && (((batchReport) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (batchReport) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new batchReport(completion);
        }

        Object result = continuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int success = 0;
        Throwable error = null;
        boolean done = false;
        // Label 0 starts the network call, 1 resumes with its reply, and 2 resumes after the delay
        // with the result already stored.
        switch (continuation.label) {
            case 0:
                // On a fresh call the result is empty, and throwOnFailure only rethrows a failure
                // delivered to this continuation.
                ResultKt.throwOnFailure(result);
                try {
                    TrackApiService service = getService();
                    // The label is set before the call, so that a suspended call resumes this
                    // method at state 1.
                    continuation.label = 1;
                    result = service.batchReport(events, continuation);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Throwable e) {
                    error = e;
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable e) {
                    error = e;
                }
                break;
            case 2:
                success = continuation.success;
                try {
                    ResultKt.throwOnFailure(result);
                    // done skips the reply mapping, because state 2 only returns the stored
                    // success value.
                    done = true;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        if (error == null && !done) {
            try {
                // A null or wrongly typed reply throws here and is caught below, so the method
                // returns false.
                DeviceApiRes response = (DeviceApiRes) result;
                Integer code = response.getCode();
                // code 400001 counts as a successful report
                if (code == null || code.intValue() != 400001) {
                    OkBean data = (OkBean) response.getData();
                    if (data != null) {
                        Boolean ok = data.getOk();
                        if (ok != null) {
                            success = ok.booleanValue() ? 1 : 0;
                        } else {
                            success = 0;
                        }
                    } else {
                        success = 0;
                    }
                } else {
                    success = 1;
                }
                continuation.success = success;
                continuation.label = 2;
                // The one-second pause runs after every mapped reply, whether it succeeded or not,
                // before the result is returned.
                if (DelayKt.delay(1000L, continuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } catch (Throwable e) {
                error = e;
            }
        }

        if (error != null) {
            error.printStackTrace();
            // Any failure in the call, in the reply mapping or in the delay becomes false rather
            // than an exception for the caller.
            success = 0;
        }
        // success is an int flag, so only 1 maps to true.
        return success != 0;
    }

    /**
     * Same resume protocol as batchReport, but with a single suspension point and no delay
     * afterwards.
     */
    public final Object appBatch(List<AppBatchItem> events, Continuation<? super Boolean> completion) {
        // continuation state of this suspending call
        @DebugMetadata(c = "cn.solroto.api.track.TrackApiClient", f = "TrackApiClient.kt", l = 100, m = "appBatch")
        final class appBatch extends ContinuationImpl {
            public Object result;
            public int label;

            public appBatch(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return TrackApiClient.this.appBatch(null, this);
            }
        }

        appBatch continuation;
        if (completion instanceof appBatch
                && (((appBatch) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (appBatch) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new appBatch(completion);
        }

        Object result = continuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stays false unless the reply carries an ok flag, so a missing data object or flag gives
        // false.
        boolean success = false;
        Throwable error = null;
        if (continuation.label == 0) {
            ResultKt.throwOnFailure(result);
            try {
                TrackApiService service = getService();
                continuation.label = 1;
                result = service.appBatch(events, continuation);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } catch (Throwable e) {
                error = e;
            }
        } else if (continuation.label == 1) {
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable e) {
                error = e;
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        if (error == null) {
            try {
                // A null reply or a cast failure throws here and is caught, which leaves the
                // result false.
                OkBean data = (OkBean) ((DeviceApiRes) result).getData();
                if (data != null) {
                    Boolean ok = data.getOk();
                    if (ok != null) {
                        success = ok;
                    }
                }
            } catch (Throwable e) {
                error = e;
            }
        }

        if (error != null) {
            error.printStackTrace();
        }
        return success;
    }

    /**
     * Label 0 sends the header data, 1 resumes with the reply, 2 resumes after the 200 ms retry
     * delay, and 3 resumes with the result of the nested retry call.
     */
    public final Object register(Continuation<? super RegisterBean> completion) {
        // continuation state of this suspending call
        @DebugMetadata(c = "cn.solroto.api.track.TrackApiClient", f = "TrackApiClient.kt", l = {30, 50, 52}, m = "register")
        final class register extends ContinuationImpl {
            // Holds the receiver across suspensions so that the retry in state 2 can call register
            // on it.
            public Object client;
            public Object result;
            public int label;

            public register(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return TrackApiClient.this.register(this);
            }
        }

        register continuation;
        if (completion instanceof register
                && (((register) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (register) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new register(completion);
        }

        Object result = continuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TrackApiClient client;
        Throwable error = null;
        boolean delayed = false;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                client = this;
                try {
                    TrackApiService service = getService();
                    // The header bean is built before the request, so an error while building it
                    // takes the same retry path as a failed call.
                    HeaderBean headerBean = HeaderInterceptor.instance.buildHeaderBean();
                    continuation.client = this;
                    continuation.label = 1;
                    result = service.register(headerBean, continuation);
                } catch (Throwable e) {
                    error = e;
                }
                // The suspended check only applies when no exception was caught, since result is
                // not reassigned on failure.
                if (error == null && result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                client = (TrackApiClient) continuation.client;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable e) {
                    error = e;
                }
                break;
            case 2:
                // resumed after the retry delay
                client = (TrackApiClient) continuation.client;
                ResultKt.throwOnFailure(result);
                delayed = true;
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                // State 3 means the nested retry finished, and its result is returned unchanged.
                return (RegisterBean) result;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }

        if (!delayed) {
            if (error == null) {
                try {
                    // A non-null data object is saved field by field; a null data object is
                    // returned as is, with nothing stored and no retry.
                    RegisterBean data = (RegisterBean) ((DeviceApiRes) result).getData();
                    if (data != null) {
                        String bucketId = data.getBucket_id();
                        // Missing string fields are stored as empty strings, while the two integer
                        // fields are only written when present and marketCode is passed on as
                        // received.
                        if (bucketId == null) {
                            bucketId = "";
                        }

                        String udid = data.getUdid();
                        if (udid == null) {
                            udid = "";
                        }

                        ApiClient apiClient = ApiClient.INSTANCE;
                        String riskAdvice = data.getRisk_advice();
                        if (riskAdvice == null) {
                            riskAdvice = "";
                        }
                        apiClient.getMmkv().encode(StringDecoder.decode(""), riskAdvice);

                        Integer riskScore = data.getRisk_score();
                        if (riskScore != null) {
                            apiClient.getMmkv().encode(StringDecoder.decode(""), riskScore.intValue());
                        }

                        String riskTags = data.getRisk_tags();
                        if (riskTags == null) {
                            riskTags = "";
                        }
                        apiClient.getMmkv().encode(StringDecoder.decode(""), riskTags);

                        apiClient.getMmkv().encode(StringDecoder.decode(""), udid);
                        apiClient.getMmkv().encode(StringDecoder.decode(""), bucketId);

                        String activationTime = data.getActivation_time();
                        if (activationTime == null) {
                            activationTime = "";
                        }
                        apiClient.getMmkv().encode(StringDecoder.decode(""), activationTime);

                        String marketCode = data.getMarket_code();
                        apiClient.getMmkv().encode(StringDecoder.decode(""), marketCode);

                        Integer riskLevel = data.getRisk_level();
                        if (riskLevel != null) {
                            apiClient.getMmkv().encode(StringDecoder.decode(""), riskLevel.intValue());
                        }

                        boolean forceRegister = TrackRegister.forceRegister;
                        // The key depends on forceRegister, and writing true there marks that
                        // registration finished for that mode.
                        apiClient.getMmkv().encode(apiClient.buildCacheKey(forceRegister), true);
                    }
                    return data;
                } catch (Throwable e) {
                    error = e;
                }
            }

            // Only a caught error reaches this point, because the success path above always
            // returns.
            error.printStackTrace();
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), error);
            // Retries stop once failureCount reaches 3; starting from 0, failures at counts 0, 1
            // and 2 retry, so there are at most four attempts before null is returned.
            if (TrackApiClient.failureCount >= 3) {
                return null;
            }

            continuation.client = client;
            continuation.label = 2;
            // The 200 ms pause comes before each retry; on resume, state 2 jumps to the retry
            // below.
            if (DelayKt.delay(200L, continuation) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        // The count is raised before the nested call, so that call sees the new value when it
        // checks the limit.
        TrackApiClient.failureCount++;
        continuation.client = null;
        continuation.label = 3;
        // This continuation is passed without the resume flag, so the nested call wraps it in its
        // own state; when the nested call finishes, this continuation resumes at state 3 and
        // returns that result.
        result = client.register(continuation);
        if (result == coroutineSuspended) {
            return coroutineSuspended;
        }
        return (RegisterBean) result;
    }
}
