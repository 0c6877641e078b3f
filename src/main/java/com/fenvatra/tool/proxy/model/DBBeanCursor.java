/*
 * Writes DBBean entities through an ObjectBox cursor: the nested factory makes one cursor per
 * transaction and cursor handle, and put maps the entity's fields to property ids read from
 * DBBean_ before handing them to the native collect call.
 */
package com.fenvatra.tool.proxy.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * A cursor class for {@link DBBean}.
 */
@SuppressWarnings("all")
public final class DBBeanCursor extends Cursor<DBBean> {

  /**
   * Creates cursors for {@link DBBean}.
   */
  public static final class Factory implements CursorFactory<DBBean> {

    public Cursor<DBBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new DBBeanCursor(tx, cursor, boxStore);
    }
  }

  private static final DBBean_.DBBeanIdGetter ID_GETTER = DBBean_.__ID_GETTER;

  /**
   * Property ids are read once from DBBean_, so they always match that entity description.
   */
  private static final int __ID_content = DBBean_.content.id;
  private static final int __ID_count = DBBean_.count.id;

  public DBBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DBBean_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(DBBean entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts the given {@link DBBean} in the database.
   */
  @Override
  public long put(DBBean entity) {
    String content = entity.getContent();
    // A null content is passed with property id 0, so no string value is written for it; count is
    // always written.
    int __id1 = content != null ? __ID_content : 0;
    long __assignedId = collect313311(cursor, entity.getIdL(), 3, __id1, content, 0, null, 0, null, 0, null, __ID_count, entity.getCount(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // The id the store returns is written back, so the caller's entity holds the id it was stored
    // under.
    entity.setIdL(__assignedId);
    return __assignedId;
  }
}
