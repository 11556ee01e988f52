/*
 * Serializes every read and write of the track event table behind one coroutine mutex, so calls
 * from different coroutines reach the lazily built Room database one at a time. Each suspending
 * method runs the same state machine: wrap or reuse a continuation, take the mutex (possibly
 * suspending and re-entering with the saved arguments), call the DAO from dao(), log, unlock and
 * return. DAO failures are printed and replaced by a neutral result (Unit, an empty list or 0)
 * rather than thrown to the caller.
 */
package app.trackevent;

import cn.solroto.api.db.TrackEventStubDB;

import app.core.StringUtils;
import strings.StringDecoder;

import java.util.List;

import trackevent.TrackEventStubDao;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Suspending access to the track event database; every operation runs while holding a single shared mutex.
 */
public final class TrackEventStubDBHelper {
    /**
     * Singleton through which every method reaches dao(), so all calls share the same lazy
     * database.
     */
    public static final TrackEventStubDBHelper instance = new TrackEventStubDBHelper();
    /**
     * Created unlocked. A kotlinx Mutex is not reentrant, so code already holding it must not call
     * another method of this class, or it waits forever.
     */
    public static final Mutex mutex = MutexKt.Mutex(false);
    /**
     * Built once, on the first dao() call, by DatabaseHolder.invoke; the default lazy mode
     * synchronizes that first build across threads.
     */
    public static final Lazy database = LazyKt.lazy(DatabaseHolder.instance);

    /**
     * Forces the lazy database on first use; the methods below call it only while holding the
     * mutex.
     */
    public final TrackEventStubDao dao() {
        return ((TrackEventStubDB) database.getValue()).stuDao();
    }

    /**
     * Suspending insert of one entity under the mutex; returns Unit, or COROUTINE_SUSPENDED when
     * it has to wait for the lock.
     */
    public final Object insert(TrackEventEntity entity, Continuation<? super Unit> continuation) {
        try {
            // Frame for one call: keeps the argument and the mutex across the suspension at lock,
            // plus the resume result and the state label.
            @DebugMetadata(c = "cn.solroto.api.db.TrackEventStubDBHelper", f = "TrackEventStubDBHelper.kt", l = 106, m = "insert")
            final class InsertContinuation extends ContinuationImpl {
                public Object entity;
                public Object mutex;
                public Object result;
                public int label;

                public InsertContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    // Setting the sign bit marks the next entry as a resume, so the reuse check
                    // below recognizes this frame instead of wrapping it in a new one.
                    label |= Integer.MIN_VALUE;
                    // The null argument is ignored on resume; the entity is read back from the
                    // saved field.
                    return TrackEventStubDBHelper.this.insert(null, this);
                }
            }
            InsertContinuation insertContinuation;
            // Example: a first call passes the caller's continuation, which is not an
            // InsertContinuation, so a new frame with label 0 is made; on resume the label arrives
            // as MIN_VALUE plus 1, the bit is removed and label 1 selects the restore branch.
            reuse: {
                // Reuse the continuation when resuming, otherwise start a new one
                if (continuation instanceof InsertContinuation) {
                    insertContinuation = (InsertContinuation) continuation;
                    int label = insertContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        insertContinuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                insertContinuation = new InsertContinuation(continuation);
            }
            Object result = insertContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = insertContinuation.label;
            Mutex mutex2;
            // Label 0 means first entry and 1 means resumed after the lock; any other value is an
            // impossible state and fails at once.
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Resumed after the mutex was acquired
                mutex2 = (Mutex) insertContinuation.mutex;
                // Restores what was saved before suspending; throwOnFailure rethrows if the wait
                // ended with a failure instead of the lock, and since that happens before the try,
                // no unlock is attempted.
                TrackEventEntity savedEntity = (TrackEventEntity) insertContinuation.entity;
                ResultKt.throwOnFailure(result);
                entity = savedEntity;
            } else {
                ResultKt.throwOnFailure(result);
                Mutex lockMutex = TrackEventStubDBHelper.mutex;
                // The argument and mutex are stored and the label set to 1 before lock is called,
                // because a suspended lock resumes through invokeSuspend, which relies on these
                // fields.
                insertContinuation.entity = entity;
                insertContinuation.mutex = lockMutex;
                insertContinuation.label = 1;
                MutexImpl mutexImpl = (MutexImpl) lockMutex;
                mutex2 = mutexImpl;
                // When the mutex is free, lock returns without suspending and execution falls
                // through holding it; otherwise the marker is returned up the call chain and the
                // method is re-entered later.
                if (mutexImpl.lock(null, insertContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Throwable error;
            try {
                // The entity's toString supplies the log text; the DAO insert runs after logging,
                // inside the same guard.
                StringUtils.logMessage(StringDecoder.decode(""),
                        Intrinsics.stringPlus(StringDecoder.decode(""), entity));
                TrackEventStubDBHelper.instance.dao().insert(entity);
            } catch (Throwable th) {
                try {
                    th.printStackTrace();
                } catch (Throwable th2) {
                    error = th2;
                    mutex2.unlock(null);
                    throw error;
                }
            }
            Unit unit;
            try {
                unit = Unit.INSTANCE;
            } catch (Throwable th) {
                error = th;
                mutex2.unlock(null);
                throw error;
            }
            // Unlock on the normal path; each exit taken after locking releases the mutex exactly
            // once.
            mutex2.unlock(null);
            return unit;
        } catch (Throwable undeclared) {
            // Any throwable, including checked ones the signature does not declare, leaves
            // unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Same locking state machine as insert, but the row is removed by its rowId alone, so the
     * other fields of the entity do not affect what is deleted.
     */
    public final Object delete(TrackEventEntity trackEventEntity, Continuation<? super Unit> continuation) {
        try {
            @DebugMetadata(c = "cn.solroto.api.db.TrackEventStubDBHelper", f = "TrackEventStubDBHelper.kt", l = 106, m = "delete")
            final class DeleteContinuation extends ContinuationImpl {
                public Object entity;
                public Object mutex;
                public Object result;
                public int label;

                public DeleteContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= Integer.MIN_VALUE;
                    // On resume the entity comes from the saved field, not from this null.
                    return TrackEventStubDBHelper.this.delete(null, this);
                }
            }
            DeleteContinuation deleteContinuation;
            reuse: {
                // Reuse the continuation when resuming, otherwise start a new one
                if (continuation instanceof DeleteContinuation) {
                    deleteContinuation = (DeleteContinuation) continuation;
                    int label = deleteContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        deleteContinuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                deleteContinuation = new DeleteContinuation(continuation);
            }
            Object result = deleteContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = deleteContinuation.label;
            Mutex mutex2;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Resumed after the mutex was acquired
                mutex2 = (Mutex) deleteContinuation.mutex;
                TrackEventEntity savedEntity = (TrackEventEntity) deleteContinuation.entity;
                ResultKt.throwOnFailure(result);
                trackEventEntity = savedEntity;
            } else {
                ResultKt.throwOnFailure(result);
                Mutex lockMutex = TrackEventStubDBHelper.mutex;
                deleteContinuation.entity = trackEventEntity;
                deleteContinuation.mutex = lockMutex;
                deleteContinuation.label = 1;
                MutexImpl mutexImpl = (MutexImpl) lockMutex;
                mutex2 = mutexImpl;
                if (mutexImpl.lock(null, deleteContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Throwable error;
            try {
                StringUtils.logMessage(StringDecoder.decode(""),
                        Intrinsics.stringPlus(StringDecoder.decode(""), trackEventEntity));
                // A null entity fails here on the field access and is handled like any other DAO
                // failure.
                TrackEventStubDBHelper.instance.dao().delete(trackEventEntity.rowId);
            } catch (Throwable th) {
                try {
                    th.printStackTrace();
                } catch (Throwable th2) {
                    error = th2;
                    mutex2.unlock(null);
                    throw error;
                }
            }
            Unit unit;
            try {
                unit = Unit.INSTANCE;
            } catch (Throwable th) {
                error = th;
                mutex2.unlock(null);
                throw error;
            }
            mutex2.unlock(null);
            return unit;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads up to limit events under the mutex and returns them as a List, or an empty list if the
     * query fails.
     */
    public final Object takeEvents(int limit, Continuation<? super List<TrackEventEntity>> continuation) {
        @DebugMetadata(c = "cn.solroto.api.db.TrackEventStubDBHelper", f = "TrackEventStubDBHelper.kt", l = 106, m = "take")
        final class TakeContinuation extends ContinuationImpl {
            /**
             * Kept as an int field so the primitive argument survives the suspension.
             */
            public int limit;
            public Object mutex;
            public Object result;
            public int label;

            public TakeContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                // The 0 is only a placeholder; the real limit is restored from the frame in the
                // resume branch.
                return TrackEventStubDBHelper.this.takeEvents(0, this);
            }
        }
        TakeContinuation takeContinuation;
        reuse: {
            // Reuse the continuation when resuming, otherwise start a new one
            if (continuation instanceof TakeContinuation) {
                takeContinuation = (TakeContinuation) continuation;
                int label = takeContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    takeContinuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            takeContinuation = new TakeContinuation(continuation);
        }
        Object result = takeContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = takeContinuation.label;
        Mutex mutex2;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // Resumed after the mutex was acquired
            limit = takeContinuation.limit;
            // The limit was reloaded from the frame just before this; the mutex comes back the
            // same way.
            mutex2 = (Mutex) takeContinuation.mutex;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The mutex and limit are saved and the label set to 1 before lock, following the same
            // ordering rule as insert.
            Mutex lockMutex = (Mutex) (takeContinuation.mutex = TrackEventStubDBHelper.mutex);
            takeContinuation.limit = limit;
            takeContinuation.label = 1;
            MutexImpl mutexImpl = (MutexImpl) lockMutex;
            if (mutexImpl.lock(null, takeContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Assigned only after lock returns; if lock suspends, this pass has already returned
            // and the resumed pass takes the mutex from the frame.
            mutex2 = mutexImpl;
        }
        List takeEvents;
        try {
            takeEvents = TrackEventStubDBHelper.instance.dao().takeEvents(limit);
            // The log uses the list's size, so a null result from the DAO would throw here and
            // fall into the catch.
            StringUtils.logMessage(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + takeEvents.size() + StringDecoder.decode(""));
        } catch (Throwable th) {
            try {
                th.printStackTrace();
                // A failed query yields Kotlin's shared empty list, so callers always receive a
                // list and see failure as an empty table.
                takeEvents = EmptyList.INSTANCE;
            } catch (Throwable th2) {
                mutex2.unlock(null);
                throw th2;
            }
        }
        // One unlock covers both the success and the fallback paths.
        mutex2.unlock(null);
        return takeEvents;
    }

    /**
     * Deletes all given entities in one DAO call under the mutex and returns the count the DAO
     * reports, boxed as Integer.
     */
    public final Object deleteList(List<TrackEventEntity> list, Continuation<? super Integer> continuation) {
        try {
            @DebugMetadata(c = "cn.solroto.api.db.TrackEventStubDBHelper", f = "TrackEventStubDBHelper.kt", l = 106, m = "deleteList")
            final class DeleteListContinuation extends ContinuationImpl {
                public Object list;
                public Object mutex;
                public Object result;
                public int label;

                public DeleteListContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= Integer.MIN_VALUE;
                    // Placeholder null; the list is restored from the frame on resume.
                    return TrackEventStubDBHelper.this.deleteList(null, this);
                }
            }
            DeleteListContinuation deleteListContinuation;
            reuse: {
                // Reuse the continuation when resuming, otherwise start a new one
                if (continuation instanceof DeleteListContinuation) {
                    deleteListContinuation = (DeleteListContinuation) continuation;
                    int label = deleteListContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        deleteListContinuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                deleteListContinuation = new DeleteListContinuation(continuation);
            }
            Object result = deleteListContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = deleteListContinuation.label;
            Mutex mutex2;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Resumed after the mutex was acquired
                mutex2 = (Mutex) deleteListContinuation.mutex;
                List savedList = (List) deleteListContinuation.list;
                ResultKt.throwOnFailure(result);
                list = savedList;
            } else {
                ResultKt.throwOnFailure(result);
                Mutex lockMutex = TrackEventStubDBHelper.mutex;
                deleteListContinuation.list = list;
                deleteListContinuation.mutex = lockMutex;
                deleteListContinuation.label = 1;
                MutexImpl mutexImpl = (MutexImpl) lockMutex;
                mutex2 = mutexImpl;
                if (mutexImpl.lock(null, deleteListContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            int deleted;
            Throwable error;
            try {
                StringUtils.logMessage(StringDecoder.decode(""),
                        Intrinsics.stringPlus(StringDecoder.decode(""), list.size()));
                deleted = TrackEventStubDBHelper.instance.dao().deleteAll(list);
            } catch (Throwable th) {
                try {
                    th.printStackTrace();
                    // Failure reports 0 deleted, the same value an empty list or unmatched rows
                    // would give.
                    deleted = 0;
                } catch (Throwable th2) {
                    error = th2;
                    mutex2.unlock(null);
                    throw error;
                }
            }
            Integer integer;
            try {
                // Boxes the count for the generic return type while still inside a guard that
                // unlocks on a throw.
                integer = deleted;
            } catch (Throwable th) {
                error = th;
                mutex2.unlock(null);
                throw error;
            }
            mutex2.unlock(null);
            return integer;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the number of stored events under the mutex, or 0 if the query fails.
     */
    public final Object count(Continuation<? super Integer> continuation) {
        try {
            @DebugMetadata(c = "cn.solroto.api.db.TrackEventStubDBHelper", f = "TrackEventStubDBHelper.kt", l = 106, m = "count")
            final class CountContinuation extends ContinuationImpl {
                /**
                 * No argument fields: only the mutex has to survive the suspension.
                 */
                public Object mutex;
                public Object result;
                public int label;

                public CountContinuation(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= Integer.MIN_VALUE;
                    // Re-enters count with this frame; there is no argument to restore.
                    return TrackEventStubDBHelper.this.count(this);
                }
            }
            CountContinuation countContinuation;
            reuse: {
                // Reuse the continuation when resuming, otherwise start a new one
                if (continuation instanceof CountContinuation) {
                    countContinuation = (CountContinuation) continuation;
                    int label = countContinuation.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        countContinuation.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                countContinuation = new CountContinuation(continuation);
            }
            Object result = countContinuation.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = countContinuation.label;
            Mutex mutex2;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                // Resumed after the mutex was acquired
                mutex2 = (Mutex) countContinuation.mutex;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                Mutex lockMutex = (Mutex) (countContinuation.mutex = TrackEventStubDBHelper.mutex);
                countContinuation.label = 1;
                MutexImpl mutexImpl = (MutexImpl) lockMutex;
                if (mutexImpl.lock(null, countContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                mutex2 = mutexImpl;
            }
            int count;
            Throwable error;
            try {
                // Example: a table with 7 rows logs and returns 7; a database error returns 0,
                // which looks the same as an empty table.
                count = TrackEventStubDBHelper.instance.dao().count();
                StringUtils.logMessage(StringDecoder.decode(""),
                        Intrinsics.stringPlus(StringDecoder.decode(""), count));
            } catch (Throwable th) {
                try {
                    th.printStackTrace();
                    count = 0;
                } catch (Throwable th2) {
                    error = th2;
                    mutex2.unlock(null);
                    throw error;
                }
            }
            Integer integer;
            try {
                integer = count;
            } catch (Throwable th) {
                error = th;
                mutex2.unlock(null);
                throw error;
            }
            // Released once before the boxed count is returned.
            mutex2.unlock(null);
            return integer;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
