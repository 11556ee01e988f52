/*
 * Implements the DAO on the TrackEventEntity table with Room's low-level helpers. Writes run
 * inside a transaction that commits only once setTransactionSuccessful is reached; an exception
 * skips that call and endTransaction rolls back. Reads use pooled RoomSQLiteQuery objects, and
 * every statement, cursor and query taken is handed back in a finally block. All methods are
 * blocking calls on the shared RoomDatabase.
 */
package trackevent;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.trackevent.TrackEventEntity;

import java.util.ArrayList;
import java.util.List;

public final class TrackEventStubDaoImpl implements TrackEventStubDao {
    private final RoomDatabase database;
    /**
     * Holds the REPLACE insert below, prepared once and reused for every insert.
     */
    private final EntityInsertionAdapter<TrackEventEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<TrackEventEntity> deletionAdapter;
    /**
     * One compiled delete statement shared across calls; each acquire must be paired with a
     * release.
     */
    private final SharedSQLiteStatement deleteByRowId;

    public TrackEventStubDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TrackEventEntity>(database) {
            @Override
            public String createQuery() {
                // nullif turns a rowId of 0 into NULL, so SQLite assigns a fresh rowid, while any
                // other rowId replaces the row with that id: an entity with rowId 0 becomes a new
                // row, one with rowId 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `TrackEventEntity` (`rowId`,`eventName`,`eventCategory`,"
                        + "`eventLabel`,`eventValue`,`eventExtra`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrackEventEntity entity) {
                statement.bindLong(1, entity.rowId);
                bindString(statement, 2, entity.eventName);
                bindString(statement, 3, entity.eventCategory);
                bindString(statement, 4, entity.eventLabel);
                // eventValue may be null; bindLong needs a value to unbox, so SQL NULL is bound
                // instead.
                if (entity.eventValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.eventValue);
                }
                bindString(statement, 6, entity.eventExtra);
            }
        };
        // Deletes by rowId only; the entity's other fields play no part.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TrackEventEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `TrackEventEntity` WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrackEventEntity entity) {
                statement.bindLong(1, entity.rowId);
            }
        };
        this.deleteByRowId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `TrackEventEntity` WHERE `rowId` = ?";
            }
        };
    }

    /**
     * Android's SQLite statements reject a null passed to bindString, so nulls are bound as SQL
     * NULL instead.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void insert(TrackEventEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(long rowId) {
        database.assertNotSuspendingTransaction();
        // Bound afresh on each call because acquire may hand back the same shared statement.
        SupportSQLiteStatement statement = deleteByRowId.acquire();
        statement.bindLong(1, rowId);
        database.beginTransaction();
        try {
            // Removes at most one row; an unknown rowId changes nothing and raises no error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released in finally so the shared statement is free for the next call, even after a
            // failure.
            deleteByRowId.release(statement);
        }
    }

    @Override
    public List<TrackEventEntity> takeEvents(int limit) {
        // Ascending rowId puts the oldest rows first when rows were given new ids on insert. In
        // SQLite a limit of 0 returns nothing, and a negative limit removes the bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM `TrackEventEntity` ORDER BY `rowId` LIMIT ?", 1);
        query.bindLong(1, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<TrackEventEntity> events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are found by name, and an absent one throws. eventValue is tested with
                // isNull first because getLong reads SQL NULL as 0, so an unset value stays null
                // rather than 0.
                events.add(new TrackEventEntity(
                        cursor.getLong(cursor.getColumnIndexOrThrow("rowId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("eventName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("eventCategory")),
                        cursor.getString(cursor.getColumnIndexOrThrow("eventLabel")),
                        cursor.isNull(cursor.getColumnIndexOrThrow("eventValue"))
                                ? null : cursor.getLong(cursor.getColumnIndexOrThrow("eventValue")),
                        cursor.getString(cursor.getColumnIndexOrThrow("eventExtra"))));
            }
            return events;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int deleteAll(List<TrackEventEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Sums the rows removed per entity: of three entities whose rows exist for only two,
            // this returns 2; an empty list returns 0, and a repeated rowId counts once.
            int deleted = deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return deleted;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `TrackEventEntity`", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // COUNT(*) always yields one row; the 0 fallback covers a cursor with none.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
