/*
 * Room database with the single TrackEventEntity table; changing that entity needs a higher
 * version and a migration. With exportSchema off, no schema file is written.
 */
package cn.solroto.api.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.trackevent.TrackEventEntity;

import trackevent.TrackEventStubDao;

/** The store of events waiting for upload. */
@Database(entities = {TrackEventEntity.class}, version = 1, exportSchema = false)
public abstract class TrackEventStubDB extends RoomDatabase {
    public abstract TrackEventStubDao stuDao();
}
