/*
 * Filters and stores tracking events in the background. collect launches a CollectContinuation on
 * an IO-dispatcher scope and returns at once. That coroutine calls saveEvent, which holds the
 * shared mutex only while shouldTrack decides, then inserts an entity through
 * TrackEventStubDBHelper outside the lock. shouldTrack applies, in order, the enabled switch, a
 * sampling threshold that excluded key prefixes bypass, and a one-second per-key throttle kept in
 * lastTrackTime. The static settings are read at each decision, so a change applies to every event
 * judged afterwards.
 */
package app.track;

import app.core.ApiClient;
import app.core.StringUtils;
import app.trackevent.TrackEventEntity;
import app.trackevent.TrackEventStubDBHelper;

import cn.solroto.api.model.TrackEventParam;

import com.google.gson.Gson;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class TrackCollect {
    public static final TrackCollect INSTANCE;
    public static final CoroutineScope scope;
    /**
     * Last accepted time in epoch milliseconds per cacheKey. Only accepted events update it, so
     * rejected repeats do not extend the window.
     */
    public static final ConcurrentHashMap<String, Long> lastTrackTime;
    public static boolean enabled = true;
    /**
     * Expected in 0..100; shouldTrack treats any other value as 100.
     */
    public static int sampleRate = 100;
    public static List<String> excludedKeys;
    /**
     * Held around each shouldTrack call made from saveEvent, so two events' reads and writes of
     * lastTrackTime do not interleave there.
     */
    public static final Mutex mutex;

    static {
        INSTANCE = new TrackCollect();
        scope = CoroutineScopeKt.CoroutineScope((Dispatchers.getIO()));
        lastTrackTime = new ConcurrentHashMap<>();
        excludedKeys = CollectionsKt.emptyList();
        mutex = MutexKt.Mutex(false);
    }

    /**
     * Returns as soon as the coroutine is launched, and the save and its outcome happen later on
     * the IO dispatcher. A null param fails the check before anything is launched.
     */
    public final void collect(TrackEventParam param) {
        Intrinsics.checkNotNullParameter(param, StringDecoder.decode(""));
        BuildersKt.launch(
          scope,
          EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT,
          new CollectContinuation(param, null)
        );
    }

    public final boolean shouldTrack(TrackEventParam param) {
        if (!enabled) {
            return false;
        }
        int rate = sampleRate;
        boolean inRange = false;
        // Example: a sampleRate of 150 or -5 falls outside this range and is replaced by 100.
        if (rate >= 0 && rate < 101) {
            inRange = true;
        }
        if (!inRange) {
            rate = 100;
        }
        String key = param.excludeKey();
        // A missing or non-numeric stored value leaves todayPermillage at 0.
        String modeString = ApiClient.INSTANCE.getMmkv().decodeString(StringDecoder.decode(""));
        int todayPermillage = 0;
        if (modeString != null) {
            Integer value = StringsKt.toIntOrNull(modeString);
            if (value != null) {
                todayPermillage = value;
            }
        }
        // Keys matching an excluded prefix bypass the sampling limit
        Iterator<String> iterator = excludedKeys.iterator();
        // inRange is reused here. It ends true only if key starts with some excluded prefix
        // (case-sensitive), and an empty excludedKeys list sets it false.
        while (true) {
            if (iterator.hasNext()) {
                if (StringsKt.startsWith(key, iterator.next(), false)) {
                    inRange = true;
                    break;
                }
            } else {
                inRange = false;
                break;
            }
        }
        // The threshold is rate times 100. With rate 30, a stored 2999 passes and 3000 returns
        // false. With rate 0, every non-excluded event whose stored value is 0 or more is
        // rejected.
        if (!inRange && todayPermillage >= rate * 100) {
            return false;
        }
        // The same event is tracked at most once per second
        String cacheKey = param.cacheKey();
        Long lastTrackTimeValue = lastTrackTime.get(cacheKey);
        if (lastTrackTimeValue == null) {
            // An unseen key counts as last tracked at time 0, so its first event passes the window
            // check.
            lastTrackTimeValue = 0L;
        }
        long lastTime = lastTrackTimeValue.longValue();
        long now = System.currentTimeMillis();
        // The bound is inclusive. If the last time was 5000 and now is 6000, the difference is
        // exactly 1000 and the event is rejected; at 6001 it passes.
        if (now - lastTime <= 1000L) {
            return false;
        }
        lastTrackTime.put(cacheKey, now);
        return true;
    }

    /**
     * State machine: label 0 takes the lock, label 1 resumes after a suspended lock, and label 2
     * resumes after a suspended insert and only returns.
     */
    public static final Object saveEvent(TrackCollect trackCollect, TrackEventParam param, Continuation<? super Unit> completion) {
        SaveEventContinuation saveEventContinuation;
        // A set high bit on the label marks a resumption of this same call
        if (completion instanceof SaveEventContinuation
                && (((SaveEventContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            saveEventContinuation = (SaveEventContinuation) completion;
            saveEventContinuation.label -= Integer.MIN_VALUE;
        } else {
            saveEventContinuation = new SaveEventContinuation(trackCollect, completion);
        }
        Object result = saveEventContinuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Mutex lockedMutex;
        switch (saveEventContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Mutex currentMutex = mutex;
                // Parked on the continuation before lock because the locals are lost if lock
                // suspends; case 1 reads them back.
                saveEventContinuation.param = param;
                saveEventContinuation.mutex = currentMutex;
                saveEventContinuation.label = 1;
                lockedMutex = currentMutex;
                if (currentMutex.lock(null, saveEventContinuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                lockedMutex = (Mutex) saveEventContinuation.mutex;
                param = (TrackEventParam) saveEventContinuation.param;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        boolean shouldTrack;
        try {
            shouldTrack = INSTANCE.shouldTrack(param);
        } finally {
            // Released before logging and the insert, so slow writes do not hold up other events'
            // decisions. The finally also releases the lock if shouldTrack throws.
            lockedMutex.unlock(null);
        }
        StringUtils.logMessage(StringDecoder.decode(""), StringDecoder.decode("") + shouldTrack + StringDecoder.decode("") + param);
        if (shouldTrack) {
            TrackEventStubDBHelper trackEventStubDBHelper = TrackEventStubDBHelper.instance;
            String extraJson;
            try {
                extraJson = new Gson().toJson(param.getOpt_extra());
            } catch (Throwable e) {
                e.printStackTrace();
                extraJson = null;
            }
            // The id argument is 0 for each new entity.
            TrackEventEntity trackEventEntity = new TrackEventEntity(0L, param.getCategory(), param.getAction(),
              param.getOpt_label(), param.getOpt_value(), extraJson);
            // Cleared so the continuation stops holding them while the insert is pending; case 2
            // needs neither.
            saveEventContinuation.param = null;
            saveEventContinuation.mutex = null;
            saveEventContinuation.label = 2;
            if (trackEventStubDBHelper.insert(trackEventEntity, saveEventContinuation) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
