/*
 * Room-backed implementation of VcsDao. insert runs the prepared INSERT inside its own
 * transaction. queryByPage binds the page number, copies each cursor row into a new AudioWorkBean,
 * and closes the cursor and releases the statement in finally.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import entity.AudioWorkBean;

/**
 * The implementation that Room's compiler generates from VcsDao.
 */
public final class VcsDao_Impl implements VcsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AudioWorkBean> __insertionAdapterOfAudioWorkBean;

    public VcsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAudioWorkBean = new EntityInsertionAdapter<AudioWorkBean>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite assigns the next key. Any other id
                // is stored as given, and a clash aborts the statement with an exception.
                return "INSERT OR ABORT INTO `AudioWorkBean` (`id`,`name`,`path`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AudioWorkBean entity) {
                // Positions 1 to 3 match the id, name and path placeholders, and null strings are
                // bound as SQL NULL.
                statement.bindLong(1, entity.id);
                if (entity.name == null) statement.bindNull(2);
                else statement.bindString(2, entity.name);
                if (entity.path == null) statement.bindNull(3);
                else statement.bindString(3, entity.path);
            }
        };
    }

    @Override
    public void insert(AudioWorkBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        try {
            __insertionAdapterOfAudioWorkBean.insert(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AudioWorkBean> queryByPage(int page) {
        // The statement taken from the pool by acquire must be given back; the finally block below
        // does this even on failure.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AudioWorkBean ORDER BY id DESC LIMIT 20 OFFSET ? * 20", 1);
        _statement.bindLong(1, page);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the read does not depend on column order. A
            // missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final List<AudioWorkBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AudioWorkBean _item = new AudioWorkBean();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                // playFlag has no column and stays null on loaded items.
                _item.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                _item.path = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
