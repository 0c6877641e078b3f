package com.fenvatra.tool.proxy.model;

import c0.a_2;

import io.objectbox.c_2;

import java.nio.Buffer;
import java.util.ArrayList;

import pb.b_2;

/**
 * Builds the ObjectBox model and the {@link io.objectbox.a_2} for this app's entities.
 */
public class MyObjectBox {

  /**
   * Only DBBean is registered, matching the single entity in the model bytes.
   */
  public static io.objectbox.a_2 builder() {
    io.objectbox.a_2 builder = new io.objectbox.a_2(getModel());
    builder.a.add(DBBean_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    c_2 modelBuilder = new c_2();
    modelBuilder.c = 1;
    // Same value as the entity uid in buildEntityDBBean, pairing last entity id 1 with that
    // entity.
    modelBuilder.d = 3807154931712056737L;
    modelBuilder.e = 0;
    modelBuilder.f = 0L;
    modelBuilder.g = 0;
    modelBuilder.h = 0L;
    // Must run before the entity offsets in modelBuilder.b are read below, since this call appends
    // the entity's offset to that list.
    buildEntityDBBean(modelBuilder);
    b_2 flatBuilder = modelBuilder.a;
    int nameOffset = flatBuilder.d("default");
    int entitiesOffset = modelBuilder.a(modelBuilder.b);
    flatBuilder.h(9);
    flatBuilder.a(1, nameOffset);
    // 2L cast to int is 2, never 0, so the version is always written.
    int version = (int) 2L;
    if (version != 0) {
      flatBuilder.g(4, 0);
      flatBuilder.a.putInt(flatBuilder.b -= 4, version);
      flatBuilder.d[0] = flatBuilder.f();
    }
    flatBuilder.g(8, 0);
    flatBuilder.a.putLong(flatBuilder.b -= 8, 1L);
    flatBuilder.d[2] = flatBuilder.f();
    flatBuilder.a(3, entitiesOffset);
    // These fields are assigned from ints above, so they are never null here and every id/uid pair
    // is written, including the zero index and relation pairs.
    Integer lastEntityId = modelBuilder.c;
    if (lastEntityId != null) {
      flatBuilder.c(4, a_2.q(flatBuilder, lastEntityId.intValue(), modelBuilder.d));
    }
    Integer lastIndexId = modelBuilder.e;
    if (lastIndexId != null) {
      flatBuilder.c(5, a_2.q(flatBuilder, lastIndexId.intValue(), modelBuilder.f));
    }
    Integer lastRelationId = modelBuilder.g;
    if (lastRelationId != null) {
      flatBuilder.c(7, a_2.q(flatBuilder, lastRelationId.intValue(), modelBuilder.h));
    }
    // Finish the flat buffer and copy out its serialized bytes.
    int rootOffset = flatBuilder.e();
    flatBuilder.g(flatBuilder.c, 4);
    flatBuilder.g(4, 0);
    int relativeOffset = flatBuilder.f() - rootOffset + 4;
    // Writes grow toward lower indices, since the position is decremented before each put, so the
    // finished data runs from b to the end of the buffer.
    flatBuilder.a.putInt(flatBuilder.b -= 4, relativeOffset);
    ((Buffer) flatBuilder.a).position(flatBuilder.b);
    flatBuilder.g = true;
    // The buffer is cast to Buffer for position() so the call binds to the base-class method on
    // every Java and Android runtime.
    int start = flatBuilder.b;
    int length = flatBuilder.a.capacity() - flatBuilder.b;
    if (!flatBuilder.g) {
      throw new AssertionError("FlatBuffers: you can only access the serialized buffer after it has been finished by FlatBufferBuilder.finish().");
    }
    byte[] bytes = new byte[length];
    ((Buffer) flatBuilder.a).position(start);
    flatBuilder.a.get(bytes);
    return bytes;
  }

  private static void buildEntityDBBean(c_2 modelBuilder) {
    c_2.a_2 entityBuilder = modelBuilder.new a_2();
    entityBuilder.b();
    // Entity id 1 matches DBBean_.__ENTITY_ID.
    entityBuilder.d = 1;
    entityBuilder.e = 3807154931712056737L;
    entityBuilder.b();
    entityBuilder.f = 3;
    // Same uid as the count property, pairing last property id 3 with its uid.
    entityBuilder.g = 1371017232960467203L;
    c_2.b_2 propertyBuilder;

    propertyBuilder = entityBuilder.c(6, "idL");
    boolean finished = propertyBuilder.e;
    if (finished) {
      throw new IllegalStateException("Already finished");
    }
    propertyBuilder.g = 1;
    propertyBuilder.h = 1173670287548679096L;
    if (finished) {
      throw new IllegalStateException("Already finished");
    }
    // Only idL, the id property, gets flags.
    propertyBuilder.f = 129;
    propertyBuilder = entityBuilder.c(9, "content");
    if (propertyBuilder.e) {
      throw new IllegalStateException("Already finished");
    }
    propertyBuilder.g = 2;
    propertyBuilder.h = 2978366905541710521L;
    propertyBuilder = entityBuilder.c(5, "count");
    if (propertyBuilder.e) {
      throw new IllegalStateException("Already finished");
    }
    propertyBuilder.g = 3;
    propertyBuilder.h = 1371017232960467203L;
    entityBuilder.b();
    entityBuilder.a();
    entityBuilder.i = true;
    // Write the entity table into the model's flat buffer.
    String name = entityBuilder.a;
    b_2 flatBuilder = modelBuilder.a;
    int nameOffset = flatBuilder.d(name);
    int propertiesOffset = modelBuilder.a(entityBuilder.b);
    ArrayList relations = entityBuilder.c;
    int relationsOffset;
    // An empty relation list gives offset 0, and offset 0 makes the code below omit the relations
    // field.
    if (relations.isEmpty()) {
      relationsOffset = 0;
    } else {
      relationsOffset = modelBuilder.a(relations);
    }
    flatBuilder.h(7);
    flatBuilder.a(1, nameOffset);
    flatBuilder.a(2, propertiesOffset);
    if (relationsOffset != 0) {
      flatBuilder.a(4, relationsOffset);
    }
    Integer entityId = entityBuilder.d;
    if (entityId != null && entityBuilder.e != null) {
      flatBuilder.c(0, a_2.q(flatBuilder, entityId.intValue(), entityBuilder.e));
    }
    Integer lastPropertyId = entityBuilder.f;
    if (lastPropertyId != null) {
      flatBuilder.c(3, a_2.q(flatBuilder, lastPropertyId.intValue(), entityBuilder.g));
    }
    modelBuilder.b.add(Integer.valueOf(flatBuilder.e()));
  }
}
