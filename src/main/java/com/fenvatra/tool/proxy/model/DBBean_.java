package com.fenvatra.tool.proxy.model;

import io.objectbox.b_2;
import io.objectbox.d_2;

import qb.a_2;

/**
 * Properties for entity "DBBean".
 */
public final class DBBean_ implements b_2<DBBean> {
  public static final DBBean_ __INSTANCE = new DBBean_();

  /**
   * Property ids 1, 2 and 3 must match the ids given to idL, content and count in
   * MyObjectBox.buildEntityDBBean.
   */
  public static final d_2<DBBean> idL = new d_2<>(__INSTANCE, 1, "idL", "idL");

  public static final d_2<DBBean> content = new d_2<>(__INSTANCE, 2, "content", "content");

  public static final d_2<DBBean> count = new d_2<>(__INSTANCE, 3, "count", "count");

  /**
   * Keep this list in step with the properties declared above and in the model.
   */
  @SuppressWarnings("unchecked")
  public static final d_2<DBBean>[] __ALL_PROPERTIES = new d_2[]{
      idL,
      content,
      count
  };

  /**
   * The id getter below reads the same field, idL.
   */
  public static final d_2<DBBean> __ID_PROPERTY = idL;

  @SuppressWarnings("unchecked")
  public static final Class<DBBean> __ENTITY_CLASS = DBBean.class;

  public static final String __DB_NAME = "DBBean";

  public static final String __ENTITY_NAME = "DBBean";

  /**
   * Must equal the entity id 1 set in MyObjectBox.buildEntityDBBean.
   */
  public static final int __ENTITY_ID = 1;

  public static final a_2<DBBean> __CURSOR_FACTORY = new DBBeanCursor.Factory();

  static final DBBeanIdGetter __ID_GETTER = new DBBeanIdGetter();

  public static final class DBBeanIdGetter implements qb.b_2<DBBean> {
    public long getId(DBBean object) {
      return object.getIdL();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public d_2<DBBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public d_2<DBBean> getIdProperty() {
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

  public a_2<DBBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public qb.b_2<DBBean> getIdGetter() {
    return __ID_GETTER;
  }
}
