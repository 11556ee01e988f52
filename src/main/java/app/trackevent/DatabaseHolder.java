/*
 * Builds the Room database for the track event table as a zero-argument Kotlin function; the
 * helper's lazy holder calls this shared singleton once, on first use.
 */
package app.trackevent;

import androidx.room.Room;

import cn.solroto.api.db.TrackEventStubDB;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.core.ApiClient;
import strings.StringDecoder;

public final class DatabaseHolder extends Lambda implements Function0 {
    public static final DatabaseHolder instance = new DatabaseHolder();

    public DatabaseHolder() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The database name comes from StringDecoder; destructive fallback drops and recreates
        // tables when no migration path exists.
        return Room.databaseBuilder(ApiClient.INSTANCE.getContext(), TrackEventStubDB.class,
                StringDecoder.decode(""))
                .fallbackToDestructiveMigration()
                .build();
    }
}
