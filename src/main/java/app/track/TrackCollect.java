package app.track;

import app.core.ApiClient;
import app.core.StringUtils;
import app.trackevent.TrackEventEntity;
import app.trackevent.TrackEventStubDBHelper;

import cc.l_2;

import cn.solroto.api.model.TrackEventParam;

import com.google.gson.Gson;

import dc.c0_2;
import dc.k;
import dc.m0_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import lb.n_2;

public final class TrackCollect {
    public static final TrackCollect INSTANCE;
    public static final c0_2 scope;
    public static final ConcurrentHashMap<String, Long> lastTrackTime;
    public static boolean enabled = true;
    public static int sampleRate = 100;
    public static List<String> excludedKeys;
    public static final kc.b_2 mutex;

    static {
        TrackCollect trackCollect = new TrackCollect();
        INSTANCE = trackCollect;
        scope = a0.c_2.a((m0_2.b));
        lastTrackTime = new ConcurrentHashMap<>();
        excludedKeys = n_2.q;
        mutex = k.b(false, 1);
    }

    public final void collect(TrackEventParam param) {
        z0.a_2.j(param, e4.a_2.j(""));
        u0.b_2.i(
          scope,
          null,
          0,
          new CollectContinuation(param, null),
          3,
          null
        );
    }

    public final boolean shouldTrack(TrackEventParam param) {
        if (!enabled) {
            return false;
        }
        int rate = sampleRate;
        boolean inRange = false;
        if (rate >= 0 && rate < 101) {
            inRange = true;
        }
        if (!inRange) {
            rate = 100;
        }
        String key = param.excludeKey();
        String modeString = ApiClient.INSTANCE.getMmkv().decodeString(e4.a_2.j(""));
        int todayPermillage = 0;
        if (modeString != null) {
            Integer int_ = cc.k.z(modeString);
            if (int_ != null) {
                todayPermillage = int_;
            }
        }
        // Keys matching an excluded prefix bypass the sampling limit
        Iterator<String> iterator = excludedKeys.iterator();
        while (true) {
            if (iterator.hasNext()) {
                if (l_2.K(key, iterator.next(), false, 2)) {
                    inRange = true;
                    break;
                }
            } else {
                inRange = false;
                break;
            }
        }
        if (!inRange && todayPermillage >= rate * 100) {
            return false;
        }
        // The same event is tracked at most once per second
        String cacheKey = param.cacheKey();
        ConcurrentHashMap<String, Long> lastTrackTime = TrackCollect.lastTrackTime;
        Long lastTrackTimeValue = lastTrackTime.get(cacheKey);
        if (lastTrackTimeValue == null) {
            lastTrackTimeValue = 0L;
        }
        long lastTrackTime2 = lastTrackTimeValue.longValue();
        long now = System.currentTimeMillis();
        if (now - lastTrackTime2 <= 1000L) {
            return false;
        }
        lastTrackTime.put(cacheKey, now);
        return true;
    }

    public static final Object saveEvent(TrackCollect trackCollect, TrackEventParam param, nb.d<? super kb.k> dVar) {
        SaveEventContinuation saveEventContinuation;
        // A set high bit on the label marks a resumption of this same call
        if ((Object) dVar instanceof SaveEventContinuation
                && (((SaveEventContinuation) (Object) dVar).label & Integer.MIN_VALUE) != 0) {
            saveEventContinuation = (SaveEventContinuation) (Object) dVar;
            saveEventContinuation.label -= Integer.MIN_VALUE;
        } else {
            saveEventContinuation = new SaveEventContinuation(trackCollect, dVar);
        }
        Object obj = saveEventContinuation.result;
        Object obj3 = ob.a_2.COROUTINE_SUSPENDED;
        kc.b_2 lockedMutex;
        switch (saveEventContinuation.label) {
            case 0:
                c8.a_2.E(obj);
                kc.b_2 currentMutex = mutex;
                saveEventContinuation.param = param;
                saveEventContinuation.mutex = currentMutex;
                saveEventContinuation.label = 1;
                lockedMutex = currentMutex;
                if (((kc.c_2) currentMutex).b(null, saveEventContinuation) == obj3) {
                    return obj3;
                }
                break;
            case 1:
                lockedMutex = (kc.b_2) saveEventContinuation.mutex;
                param = (TrackEventParam) saveEventContinuation.param;
                c8.a_2.E(obj);
                break;
            case 2:
                c8.a_2.E(obj);
                return kb.k.a;
            default:
                throw new IllegalStateException(e4.a_2.j(""));
        }
        boolean shouldTrack;
        try {
            shouldTrack = INSTANCE.shouldTrack(param);
        } finally {
            lockedMutex.a(null);
        }
        StringUtils.logMessage(e4.a_2.j(""), e4.a_2.j("") + shouldTrack + e4.a_2.j("") + param);
        if (shouldTrack) {
            TrackEventStubDBHelper trackEventStubDBHelper = TrackEventStubDBHelper.instance;
            String extraJson;
            try {
                extraJson = new Gson().toJson(param.getOpt_extra());
            } catch (Throwable e) {
                e.printStackTrace();
                extraJson = null;
            }
            TrackEventEntity trackEventEntity = new TrackEventEntity(0L, param.getCategory(), param.getAction(),
              param.getOpt_label(), param.getOpt_value(), extraJson);
            saveEventContinuation.param = null;
            saveEventContinuation.mutex = null;
            saveEventContinuation.label = 2;
            if (trackEventStubDBHelper.insert(trackEventEntity, saveEventContinuation) == obj3) {
                return obj3;
            }
        }
        return kb.k.a;
    }
}
