/*
 * Supplies the concrete Room database behind TrackEventStubDB: an open helper whose delegate
 * creates, drops and checks one table at schema version 1, an InvalidationTracker for that table,
 * a clearAllTables routine, and one shared TrackEventStubDao that is created lazily. Every SQL
 * statement, table name and column name is obtained through StringDecoder.decode. Room calls
 * createOpenHelper and createInvalidationTracker when it builds the database, and onOpen then
 * stores the open connection and starts the tracker before any callbacks registered on the builder
 * run.
 */
package cn.solroto.api.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import strings.StringDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import trackevent.TrackEventStubDao;
import trackevent.TrackEventStubDaoImpl;

public final class TrackEventStubDB_Impl extends TrackEventStubDB {

	/**
	 * volatile so the double-checked locking in stuDao publishes a fully built DAO to other
	 * threads.
	 */
	private volatile TrackEventStubDao _trackEventStubDao;

	@Override
	public void clearAllTables() {
		// Room rejects this on the main thread unless the builder allowed main-thread queries.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// The statement runs inside a transaction, and endTransaction in finally rolls it back
			// if execSQL throws.
			super.beginTransaction();
			_db.execSQL(StringDecoder.decode(""));
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// After the transaction ends, this query is run and its cursor closed at once, then
			// the last statement runs.
			_db.query(StringDecoder.decode("")).close();
			// The last statement is skipped while the connection is still inside a transaction,
			// for example when clearAllTables is called from an enclosing one.
			if (!_db.inTransaction()) {
				_db.execSQL(StringDecoder.decode(""));
			}
		}
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		// Both maps are empty: there are no shadow tables and no views, so the tracker watches
		// only the table name passed to it.
		final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
				StringDecoder.decode(""));
	}

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
				new RoomOpenHelper.Delegate(1) {
					@Override
					public void createAllTables(SupportSQLiteDatabase _db) {
						_db.execSQL(StringDecoder.decode(""));
						_db.execSQL(StringDecoder.decode(""));
						_db.execSQL(StringDecoder.decode(""));
					}

					@Override
					public void dropAllTables(SupportSQLiteDatabase _db) {
						_db.execSQL(StringDecoder.decode(""));
					}

					@Override
					public void onCreate(SupportSQLiteDatabase _db) {
						// mCallbacks holds any callbacks added on the builder, and they are
						// notified in registration order.
						if (mCallbacks != null) {
							for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
								mCallbacks.get(_i).onCreate(_db);
							}
						}
					}

					@Override
					public void onOpen(SupportSQLiteDatabase _db) {
						// mDatabase is set before the tracker starts and before callbacks run, so
						// both already see the open connection.
						mDatabase = _db;
						internalInitInvalidationTracker(_db);
						if (mCallbacks != null) {
							for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
								mCallbacks.get(_i).onOpen(_db);
							}
						}
					}

					@Override
					public void onPreMigrate(SupportSQLiteDatabase _db) {
						// Removes FTS sync triggers before a migration so they are not left
						// pointing at tables that change.
						DBUtil.dropFtsSyncTriggers(_db);
					}

					@Override
					public void onPostMigrate(SupportSQLiteDatabase _db) {
					}

					@Override
					public void validateMigration(SupportSQLiteDatabase _db) {
						// Expected schema has six columns; in TableInfo.Column the boolean is
						// notNull and the int is primary-key position, so the first column is the
						// non-null key and the other five are nullable and outside the key.
						final HashMap<String, TableInfo.Column> _columnsStubTrackDb =
								new HashMap<>(6);
						_columnsStubTrackDb.put(StringDecoder.decode(""),
								new TableInfo.Column(StringDecoder.decode(""),
										StringDecoder.decode(""), true, 1));
						_columnsStubTrackDb.put(StringDecoder.decode(""),
								new TableInfo.Column(StringDecoder.decode(""),
										StringDecoder.decode(""), false, 0));
						_columnsStubTrackDb.put(StringDecoder.decode(""),
								new TableInfo.Column(StringDecoder.decode(""),
										StringDecoder.decode(""), false, 0));
						_columnsStubTrackDb.put(StringDecoder.decode(""),
								new TableInfo.Column(StringDecoder.decode(""),
										StringDecoder.decode(""), false, 0));
						_columnsStubTrackDb.put(StringDecoder.decode(""),
								new TableInfo.Column(StringDecoder.decode(""),
										StringDecoder.decode(""), false, 0));
						_columnsStubTrackDb.put(StringDecoder.decode(""),
								new TableInfo.Column(StringDecoder.decode(""),
										StringDecoder.decode(""), false, 0));
						final HashSet<TableInfo.ForeignKey> _foreignKeysStubTrackDb = new HashSet<>(
								0);
						final HashSet<TableInfo.Index> _indicesStubTrackDb = new HashSet<>(0);
						final TableInfo _infoStubTrackDb = new TableInfo(
								StringDecoder.decode(""), _columnsStubTrackDb, _foreignKeysStubTrackDb,
								_indicesStubTrackDb);
						// Reads the table as it exists on disk; any difference from the expected
						// TableInfo throws IllegalStateException and the database does not open.
						final TableInfo _existingStubTrackDb = TableInfo.read(_db,
								StringDecoder.decode(""));
						if (!_infoStubTrackDb.equals(_existingStubTrackDb)) {
							throw new IllegalStateException(
									StringDecoder.decode("")
											+ _infoStubTrackDb
											+ StringDecoder.decode("")
											+ _existingStubTrackDb);
						}
					}
				}, StringDecoder.decode(""), StringDecoder.decode(""));
		// The helper uses the context, file name and helper factory from Room's configuration,
		// with _openCallback driving create, open and migration.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
				SupportSQLiteOpenHelper.Configuration
						.builder(configuration.context).name(configuration.name).callback(_openCallback)
						.build();
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory
				.create(_sqliteConfig);
		return _helper;
	}

	@Override
	public TrackEventStubDao stuDao() {
		// Fast path with no lock once the DAO exists; the synchronized re-check ensures that only
		// one TrackEventStubDaoImpl is ever created.
		if (_trackEventStubDao != null) {
			return _trackEventStubDao;
		} else {
			synchronized (this) {
				if (_trackEventStubDao == null) {
					_trackEventStubDao = new TrackEventStubDaoImpl(this);
				}
				return _trackEventStubDao;
			}
		}
	}
}
