/*
 * Stores and reads Notification2 rows through Room. Writes go through three entity adapters
 * (insert or replace, delete by id, update by id) and two shared UPDATE statements for read times,
 * and each write runs in its own transaction. Reads come back as paging factories, LiveData, plain
 * lists, counts or a raw cursor. Dates go in and out through CamelTypeConverters, so readTime,
 * updated and created are stored as numbers and turned back into Date where a model needs one.
 * Queries that take an operation owner id join through NotificationField to EvaField; the others
 * read Notification2 alone.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elnodor.android.camel.room.CamelTypeConverters;
import com.elnodor.android.notificationlib.model.v2.Notification2;
import com.elnodor.android.notificationlib.model.v2.NotificationItem;
import com.elnodor.android.notificationlib.model.v2.NotificationOverview;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of NotificationDao. A notification is unread while its readTime is null; lists
 * run newest update first, and an operation owner sees the notifications of its fields only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl extends NotificationDao {
  // Database that runs every statement and owns the transactions the write methods open.
  private final RoomDatabase __db;

  // Binds all nine Notification2 columns for INSERT OR REPLACE. Deletes and updates address rows
  // by id, so id is the row key, and inserting an id that already exists replaces that row instead
  // of failing.
  private final EntityInsertionAdapter<Notification2> __insertionAdapterOfNotification2;

  // Converts Date to long when binding and long back to Date when reading. The adapters and the
  // row converters share this one instance.
  private final CamelTypeConverters __camelTypeConverters = new CamelTypeConverters();

  // Deletes by id alone; the other fields of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<Notification2> __deletionAdapterOfNotification2;

  // UPDATE OR ABORT rewrites every column of the row whose id matches. If no row matches, nothing
  // changes and the count is 0. A constraint violation aborts the statement with an error.
  private final EntityDeletionOrUpdateAdapter<Notification2> __updateAdapterOfNotification2;

  // Has no WHERE clause, so it stamps one read time on every notification.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadTime;

  // Sets the read time of the single notification chosen by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadTime_1;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification2 = new EntityInsertionAdapter<Notification2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Notification2` (`id`,`userId`,`readTime`,`updated`,`created`,`alertType`,`numFields`,`url`,`text`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 9 follow the column order in createQuery. numFields is a primitive int and
      // is always bound. Every other column binds NULL when its value, or its converted long, is
      // null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Notification2 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final Long _tmp;
        // A null long here stores NULL in readTime, the state that the unread queries select.
        _tmp = __camelTypeConverters.toLong(value.getReadTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __camelTypeConverters.toLong(value.getUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __camelTypeConverters.toLong(value.getCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getAlertType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlertType());
        }
        stmt.bindLong(7, value.getNumFields());
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getText());
        }
      }
    };
    this.__deletionAdapterOfNotification2 = new EntityDeletionOrUpdateAdapter<Notification2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notification2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification2 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNotification2 = new EntityDeletionOrUpdateAdapter<Notification2>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Notification2` SET `id` = ?,`userId` = ?,`readTime` = ?,`updated` = ?,`created` = ?,`alertType` = ?,`numFields` = ?,`url` = ?,`text` = ? WHERE `id` = ?";
      }

      // Binds the same nine values as the insert adapter, then the id again at position 10 for the
      // WHERE clause. Because position 1 writes that same id back, the row keeps its key.
      @Override
      public void bind(SupportSQLiteStatement stmt, Notification2 value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final Long _tmp;
        _tmp = __camelTypeConverters.toLong(value.getReadTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __camelTypeConverters.toLong(value.getUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __camelTypeConverters.toLong(value.getCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getAlertType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlertType());
        }
        stmt.bindLong(7, value.getNumFields());
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getText());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateReadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this overwrites readTime on every row, including rows that already
        // had an earlier read time.
        final String _query = "UPDATE Notification2 SET readTime = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadTime_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Notification2 SET readTime = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts one notification in its own transaction and returns the SQLite row id of the written
  // row. setTransactionSuccessful must run before endTransaction, or the insert is rolled back.
  @Override
  public long __insert(final Notification2 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotification2.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so a failure partway through writes none of the
  // rows. The row ids come back in list order.
  @Override
  public List<Long> __insert(final List<? extends Notification2> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfNotification2.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 0 when no row has the object's id, 1 when one does.
  @Override
  public int __delete(final Notification2 obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfNotification2.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // handleMultiple adds up the rows each delete removes. For example, deleting items with ids a, b
  // and an unknown id returns 2, and all three deletes share one transaction.
  @Override
  public int __delete(final List<? extends Notification2> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfNotification2.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Returns 1 when a row with the object's id was rewritten and 0 when none exists. A missing row
  // is not inserted.
  @Override
  public int __update(final Notification2 obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNotification2.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Updates every item in one transaction and returns the total number of rows changed.
  @Override
  public int __update(final List<? extends Notification2> items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNotification2.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Pages every notification, with operationOwnerId always the empty string. detailId is 1 for the
  // five listed alert types and NULL for any other type, so IMAGERY gives 1 and an unlisted type
  // gives null. The created value falls back to updated and then to 0. ORDER BY, however, uses the
  // table column n.created, so rows whose created is NULL sort last in this descending order.
  @Override
  public DataSource.Factory<Integer, NotificationItem> notificationQuery() {
    final String _sql = "SELECT DISTINCT n.id AS id, n.numFields AS notificationFieldCount, CASE WHEN n.alertType IN ('PRECIP', 'HAIL_ALERT', 'IMAGERY', 'SOIL_GROWER', 'URL_LINK') THEN 1 ELSE NULL END AS detailId, COALESCE(n.alertType, '') AS alertType, n.readTime AS readTime, n.text AS text, COALESCE(n.created, n.updated, 0) AS created, '' AS operationOwnerId FROM Notification2 AS n  ORDER BY n.created DESC";
    // This one statement is shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, NotificationItem>() {
      @Override
      public LimitOffsetDataSource<NotificationItem> create() {
        return new LimitOffsetDataSource<NotificationItem>(__db, _statement, false, new String[]{"Notification2"}) {
          @Override
          protected List<NotificationItem> convertRows(Cursor cursor) {
            final List<NotificationItem> _res = new ArrayList<NotificationItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationItem _item;
              _item = __entityCursorConverter_com_elnodor_android_notificationlib_model_v2_NotificationItem(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns the same columns as the unfiltered version, but only for notifications linked through
  // NotificationField to an EvaField of the given owner. A notification tied to several of that
  // owner's fields yields one joined row per field. Every selected column is then identical, so
  // DISTINCT folds them into one. A null owner id matches nothing, because = NULL is never true.
  @Override
  public DataSource.Factory<Integer, NotificationItem> notificationQuery(final String operationOwnerId) {
    final String _sql = "SELECT DISTINCT n.id AS id, n.numFields AS notificationFieldCount, CASE WHEN n.alertType IN ('PRECIP', 'HAIL_ALERT', 'IMAGERY', 'SOIL_GROWER', 'URL_LINK') THEN 1 ELSE NULL END AS detailId, COALESCE(n.alertType, '') AS alertType, n.readTime AS readTime, n.text AS text, COALESCE(n.created, n.updated, 0) AS created, eva.operationOwnerId AS operationOwnerId FROM Notification2 AS n JOIN NotificationField AS nf ON nf.notificationUuid = n.id JOIN EvaField AS eva ON eva.id = nf.id AND eva.operationOwnerId = ? ORDER BY n.created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (operationOwnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operationOwnerId);
    }
    _argIndex ++;
    return new DataSource.Factory<Integer, NotificationItem>() {
      @Override
      public LimitOffsetDataSource<NotificationItem> create() {
        // All three joined tables are watched, so a new or removed NotificationField or EvaField
        // link also invalidates the current page.
        return new LimitOffsetDataSource<NotificationItem>(__db, _statement, false, new String[]{"Notification2","NotificationField","EvaField"}) {
          @Override
          protected List<NotificationItem> convertRows(Cursor cursor) {
            final List<NotificationItem> _res = new ArrayList<NotificationItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NotificationItem _item;
              _item = __entityCursorConverter_com_elnodor_android_notificationlib_model_v2_NotificationItem(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns up to num unread ids, newest created first, after skipping the first start of them.
  // num is bound first because LIMIT comes before OFFSET in the SQL. Example: start 20 and num 10
  // give the 21st to 30th unread ids.
  @Override
  public List<String> unreadNotificationIds(final int start, final int num) {
    final String _sql = "SELECT DISTINCT id FROM Notification2 WHERE readTime IS NULL ORDER BY created DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    _argIndex ++;
    _statement.bindLong(_argIndex, start);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Stamps one read time on all notifications in a single transaction. The shared statement is
  // released in finally so the next call can borrow it.
  @Override
  public void updateReadTime(final long readTime) {
    __db.assertNotSuspendingTransaction();
    // Borrows the cached compiled statement; the release in finally hands it back for later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readTime);
    _argIndex ++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadTime.release(_stmt);
    }
  }

  // Binds readTime and then id, in placeholder order. A null id binds NULL and updates no row. An
  // unknown id also updates nothing and raises no error.
  @Override
  public void updateReadTime(final String id, final long readTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadTime_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readTime);
    _argIndex ++;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex ++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadTime_1.release(_stmt);
    }
  }

  // Observes a short record of every notification, newest created first. The list is produced
  // again whenever Notification2 changes while the LiveData is observed.
  @Override
  public LiveData<List<NotificationOverview>> queryOverviewList() {
    final String _sql = "SELECT DISTINCT n.id AS id, n.alertType AS alertType, n.readTime AS readTime, n.created AS created FROM Notification2 AS n  ORDER BY n.created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification2"}, false, new Callable<List<NotificationOverview>>() {
      @Override
      public List<NotificationOverview> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NotificationOverview> _result = new ArrayList<NotificationOverview>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationOverview _item;
            _item = __entityCursorConverter_com_elnodor_android_notificationlib_model_v2_NotificationOverview(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Owner-filtered form of queryOverviewList. Only notification columns are selected, so DISTINCT
  // collapses the repeated rows that appear when one notification links to several of the owner's
  // fields. All three joined tables trigger a refresh.
  @Override
  public LiveData<List<NotificationOverview>> queryOverviewList(final String operationOwnerId) {
    final String _sql = "SELECT DISTINCT n.id AS id, n.alertType AS alertType, n.readTime AS readTime, n.created AS created FROM Notification2 AS n JOIN NotificationField AS nf ON nf.notificationUuid = n.id JOIN EvaField AS eva ON eva.id = nf.id AND eva.operationOwnerId = ? ORDER BY n.created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (operationOwnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operationOwnerId);
    }
    _argIndex ++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification2","NotificationField","EvaField"}, false, new Callable<List<NotificationOverview>>() {
      @Override
      public List<NotificationOverview> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<NotificationOverview> _result = new ArrayList<NotificationOverview>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationOverview _item;
            _item = __entityCursorConverter_com_elnodor_android_notificationlib_model_v2_NotificationOverview(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one notification by id and emits null when no row matches, including after that row
  // is deleted.
  @Override
  public LiveData<Notification2> query(final String id) {
    final String _sql = "SELECT * FROM Notification2 where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex ++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification2"}, false, new Callable<Notification2>() {
      @Override
      public Notification2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Notification2 _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_com_elnodor_android_notificationlib_model_v2_Notification2(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an open cursor over the matching row without reading it, and the caller must close
  // that cursor. Unlike the other blocking reads, it does not check for a suspending transaction
  // first.
  @Override
  public Cursor queryCursor(final String id) {
    final String _sql = "SELECT * FROM Notification2 where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex ++;
    final Cursor _tmpResult = __db.query(_statement);
    return _tmpResult;
  }

  // Counts unread notifications by distinct id. COUNT(DISTINCT id) skips rows whose id is NULL and
  // counts a repeated id once. It returns 0 when nothing is unread.
  @Override
  public int getUnreadCount() {
    final String _sql = "SELECT COUNT(DISTINCT id) FROM Notification2 WHERE readTime IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every unread row with COUNT(*). The result differs from getUnreadCount only if unread
  // rows have a NULL or repeated id.
  @Override
  public int queryUnreadCount() {
    final String _sql = "SELECT COUNT(*) FROM Notification2 WHERE readTime IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stored userId, or null both when no row has this id and when the column is NULL,
  // so a null return does not tell the two cases apart.
  @Override
  public String queryUserId(final String id) {
    final String _sql = "SELECT userId FROM Notification2 WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters and sorts on readTime: returns ids read strictly after since, most recently read
  // first, paged by num and start like unreadNotificationIds. Unread rows never match, because
  // NULL > since is not true.
  @Override
  public List<String> notificationsUpdatedSince(final long since, final int start, final int num) {
    final String _sql = "SELECT DISTINCT id FROM Notification2 WHERE readTime > ? ORDER BY readTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex ++;
    _statement.bindLong(_argIndex, num);
    _argIndex ++;
    _statement.bindLong(_argIndex, start);
    _argIndex ++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps a SELECT * row onto Notification2 by column name. The three date columns are read as
  // longs and turned into Date by the converter, which receives null for a NULL column.
  private Notification2 __entityCursorConverter_com_elnodor_android_notificationlib_model_v2_Notification2(Cursor cursor) {
    final Notification2 _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfReadTime = CursorUtil.getColumnIndex(cursor, "readTime");
    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndex(cursor, "updated");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(cursor, "created");
    final int _cursorIndexOfAlertType = CursorUtil.getColumnIndex(cursor, "alertType");
    final int _cursorIndexOfNumFields = CursorUtil.getColumnIndex(cursor, "numFields");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfText = CursorUtil.getColumnIndex(cursor, "text");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    final Date _tmpReadTime;
    if (_cursorIndexOfReadTime == -1) {
      _tmpReadTime = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfReadTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfReadTime);
      }
      _tmpReadTime = __camelTypeConverters.toDate(_tmp);
    }
    final Date _tmpUpdated;
    if (_cursorIndexOfUpdated == -1) {
      _tmpUpdated = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdated)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfUpdated);
      }
      _tmpUpdated = __camelTypeConverters.toDate(_tmp_1);
    }
    final Date _tmpCreated;
    if (_cursorIndexOfCreated == -1) {
      _tmpCreated = null;
    } else {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfCreated)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfCreated);
      }
      _tmpCreated = __camelTypeConverters.toDate(_tmp_2);
    }
    final String _tmpAlertType;
    if (_cursorIndexOfAlertType == -1) {
      _tmpAlertType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAlertType)) {
        _tmpAlertType = null;
      } else {
        _tmpAlertType = cursor.getString(_cursorIndexOfAlertType);
      }
    }
    // numFields is a primitive int: an absent column gives 0, and getInt on an Android cursor also
    // returns 0 for a NULL value.
    final int _tmpNumFields;
    if (_cursorIndexOfNumFields == -1) {
      _tmpNumFields = 0;
    } else {
      _tmpNumFields = cursor.getInt(_cursorIndexOfNumFields);
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
    }
    final String _tmpText;
    if (_cursorIndexOfText == -1) {
      _tmpText = null;
    } else {
      if (cursor.isNull(_cursorIndexOfText)) {
        _tmpText = null;
      } else {
        _tmpText = cursor.getString(_cursorIndexOfText);
      }
    }
    // Uses the no-argument constructor and then the setters, so every field is assigned even when
    // its value is null.
    _entity = new Notification2();
    _entity.setId(_tmpId);
    _entity.setUserId(_tmpUserId);
    _entity.setReadTime(_tmpReadTime);
    _entity.setUpdated(_tmpUpdated);
    _entity.setCreated(_tmpCreated);
    _entity.setAlertType(_tmpAlertType);
    _entity.setNumFields(_tmpNumFields);
    _entity.setUrl(_tmpUrl);
    _entity.setText(_tmpText);
    return _entity;
  }

  // Maps the aliased paging columns into a NotificationItem. readTime stays a raw Long while
  // created becomes a Date, so the two timestamps reach the model as different types.
  private NotificationItem __entityCursorConverter_com_elnodor_android_notificationlib_model_v2_NotificationItem(Cursor cursor) {
    final NotificationItem _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfNotificationFieldCount = CursorUtil.getColumnIndex(cursor, "notificationFieldCount");
    final int _cursorIndexOfDetailId = CursorUtil.getColumnIndex(cursor, "detailId");
    final int _cursorIndexOfAlertType = CursorUtil.getColumnIndex(cursor, "alertType");
    final int _cursorIndexOfReadTime = CursorUtil.getColumnIndex(cursor, "readTime");
    final int _cursorIndexOfText = CursorUtil.getColumnIndex(cursor, "text");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(cursor, "created");
    final int _cursorIndexOfOperationOwnerId = CursorUtil.getColumnIndex(cursor, "operationOwnerId");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
    }
    final int _tmpNotificationFieldCount;
    if (_cursorIndexOfNotificationFieldCount == -1) {
      _tmpNotificationFieldCount = 0;
    } else {
      _tmpNotificationFieldCount = cursor.getInt(_cursorIndexOfNotificationFieldCount);
    }
    final Integer _tmpDetailId;
    if (_cursorIndexOfDetailId == -1) {
      _tmpDetailId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDetailId)) {
        _tmpDetailId = null;
      } else {
        // detailId keeps NULL as null rather than 0, so an unlisted alert type stays
        // distinguishable from the value 1.
        _tmpDetailId = cursor.getInt(_cursorIndexOfDetailId);
      }
    }
    final String _tmpAlertType;
    if (_cursorIndexOfAlertType == -1) {
      _tmpAlertType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAlertType)) {
        _tmpAlertType = null;
      } else {
        _tmpAlertType = cursor.getString(_cursorIndexOfAlertType);
      }
    }
    final Long _tmpReadTime;
    if (_cursorIndexOfReadTime == -1) {
      _tmpReadTime = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReadTime)) {
        _tmpReadTime = null;
      } else {
        _tmpReadTime = cursor.getLong(_cursorIndexOfReadTime);
      }
    }
    final String _tmpText;
    if (_cursorIndexOfText == -1) {
      _tmpText = null;
    } else {
      if (cursor.isNull(_cursorIndexOfText)) {
        _tmpText = null;
      } else {
        _tmpText = cursor.getString(_cursorIndexOfText);
      }
    }
    final Date _tmpCreated;
    if (_cursorIndexOfCreated == -1) {
      _tmpCreated = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreated)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreated);
      }
      _tmpCreated = __camelTypeConverters.toDate(_tmp);
    }
    final String _tmpOperationOwnerId;
    if (_cursorIndexOfOperationOwnerId == -1) {
      _tmpOperationOwnerId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOperationOwnerId)) {
        _tmpOperationOwnerId = null;
      } else {
        _tmpOperationOwnerId = cursor.getString(_cursorIndexOfOperationOwnerId);
      }
    }
    // Arguments follow the constructor's parameter order. A column added to the paging SQL needs a
    // lookup above and a position here.
    _entity = new NotificationItem(_tmpId,_tmpNotificationFieldCount,_tmpDetailId,_tmpAlertType,_tmpReadTime,_tmpText,_tmpCreated,_tmpOperationOwnerId);
    return _entity;
  }

  // Maps the four overview columns. Both readTime and created are turned into Date, and a NULL
  // readTime hands null to the converter.
  private NotificationOverview __entityCursorConverter_com_elnodor_android_notificationlib_model_v2_NotificationOverview(Cursor cursor) {
    final NotificationOverview _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAlertType = CursorUtil.getColumnIndex(cursor, "alertType");
    final int _cursorIndexOfReadTime = CursorUtil.getColumnIndex(cursor, "readTime");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(cursor, "created");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
    }
    final String _tmpAlertType;
    if (_cursorIndexOfAlertType == -1) {
      _tmpAlertType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAlertType)) {
        _tmpAlertType = null;
      } else {
        _tmpAlertType = cursor.getString(_cursorIndexOfAlertType);
      }
    }
    final Date _tmpReadTime;
    if (_cursorIndexOfReadTime == -1) {
      _tmpReadTime = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfReadTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfReadTime);
      }
      _tmpReadTime = __camelTypeConverters.toDate(_tmp);
    }
    final Date _tmpCreated;
    if (_cursorIndexOfCreated == -1) {
      _tmpCreated = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfCreated)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfCreated);
      }
      _tmpCreated = __camelTypeConverters.toDate(_tmp_1);
    }
    _entity = new NotificationOverview(_tmpId,_tmpAlertType,_tmpReadTime,_tmpCreated);
    return _entity;
  }
}
