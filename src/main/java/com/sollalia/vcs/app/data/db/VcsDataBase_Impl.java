/*
 * Room database for the app. The open helper's schema has one table, AudioWorkBean, and a
 * RoomOpenHelper delegate at version 1 creates, drops, validates and opens it. The invalidation
 * tracker watches that same table. clearAllTables empties it inside a transaction, and vcsDao
 * hands out a single VcsDao_Impl built on first use. The two hash strings passed with the delegate
 * let Room compare the stored schema identity with this one when the file is opened.
 */
package com.sollalia.vcs.app.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import dao.VcsDao;
import dao.VcsDao_Impl;

/**
 * The implementation that Room's compiler generates from VcsDataBase; Room.databaseBuilder finds
 * it by this name.
 */
public final class VcsDataBase_Impl extends VcsDataBase {
    /**
     * volatile, so once another thread has set the DAO, the unlocked read in vcsDao sees a fully
     * built object.
     */
    private volatile VcsDao _vcsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is AUTOINCREMENT and NOT NULL, so inserts may leave it out; SQLite then
                // assigns increasing ids and never reuses them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AudioWorkBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT)");
                // room_master_table keeps the identity hash that is checked when the database is
                // opened later.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1d5c3b6e0f24a7c9b8e3d2f1a0c4b5e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `AudioWorkBean`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Runs on every open, so mDatabase and the tracker are set up for this connection
                // before queries go through it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a1d5c3b6e0f24a7c9b8e3d2f1a0c4b5e", "6f2b0c8e1d9a3f4b5c6d7e8f9a0b1c2d");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only AudioWorkBean is watched, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "AudioWorkBean");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete does disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AudioWorkBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public VcsDao vcsDao() {
        // Double-checked: once the DAO exists, this fast path skips the lock, and the recheck
        // inside the lock stops two threads from each creating one.
        if (_vcsDao != null) return _vcsDao;
        synchronized (this) {
            if (_vcsDao == null) _vcsDao = new VcsDao_Impl(this);
            return _vcsDao;
        }
    }
}
