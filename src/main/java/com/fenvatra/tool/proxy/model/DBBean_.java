/*
 * Describes the DBBean entity to ObjectBox: its three properties with ordinal, id and type, which
 * one is the id, the entity's names and id, a factory that builds DBBeanCursor, and a getter for
 * the id, each served through the EntityInfo methods below.
 */
package com.fenvatra.tool.proxy.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DBBean".
 */
public final class DBBean_ implements EntityInfo<DBBean> {
  public static final DBBean_ __INSTANCE = new DBBean_();

  /**
   * Arguments are ordinal 0, property id 1, type, name, an id flag set to true and the database
   * name; the ids 1 to 3 here match those in the model MyObjectBox builds.
   */
  public static final Property<DBBean> idL = new Property<>(__INSTANCE, 0, 1, long.class, "idL", true, "idL");

  public static final Property<DBBean> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");

  public static final Property<DBBean> count = new Property<>(__INSTANCE, 2, 3, int.class, "count");

  /**
   * The array lists the properties in ordinal order 0, 1, 2.
   */
  @SuppressWarnings("unchecked")
  public static final Property<DBBean>[] __ALL_PROPERTIES = new Property[]{
      idL,
      content,
      count
  };

  public static final Property<DBBean> __ID_PROPERTY = idL;

  @SuppressWarnings("unchecked")
  public static final Class<DBBean> __ENTITY_CLASS = DBBean.class;

  public static final String __DB_NAME = "DBBean";

  public static final String __ENTITY_NAME = "DBBean";

  public static final int __ENTITY_ID = 1;

  public static final CursorFactory<DBBean> __CURSOR_FACTORY = new DBBeanCursor.Factory();

  static final DBBeanIdGetter __ID_GETTER = new DBBeanIdGetter();

  /**
   * Reads idL, the field marked as the id property, so a cursor can get any entity's id.
   */
  public static final class DBBeanIdGetter implements IdGetter<DBBean> {
    public long getId(DBBean object) {
      return object.getIdL();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public Property<DBBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<DBBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  public String getDbName() {
    return __DB_NAME;
  }

  public Class<DBBean> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  public int getEntityId() {
    return __ENTITY_ID;
  }

  public CursorFactory<DBBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public IdGetter<DBBean> getIdGetter() {
    return __ID_GETTER;
  }
}
