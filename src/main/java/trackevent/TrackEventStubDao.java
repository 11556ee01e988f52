/*
 * Room DAO for the stored queue of tracking events; TrackEventStubDaoImpl carries out each method
 * against the database.
 */
package trackevent;

import androidx.room.Dao;

import app.trackevent.TrackEventEntity;

import java.util.List;

@Dao
public interface TrackEventStubDao {
    void insert(TrackEventEntity entity);

    void delete(long rowId);

    /** The oldest events, at most limit of them. */
    List<TrackEventEntity> takeEvents(int limit);

    int deleteAll(List<TrackEventEntity> entities);

    int count();
}
