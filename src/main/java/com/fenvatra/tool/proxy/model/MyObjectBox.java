package com.fenvatra.tool.proxy.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Builds the ObjectBox model and the {@link io.objectbox.BoxStoreBuilder} for this app's entities.
 */
public class MyObjectBox {

  /**
   * Only DBBean is registered, matching the single entity in the model bytes.
   */
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    builder.entity(DBBean_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // Same value as the entity uid in buildEntityDBBean, pairing last entity id 1 with that
    // entity.
    modelBuilder.lastEntityId(1, 3807154931712056737L);
    modelBuilder.lastIndexId(0, 0L);
    modelBuilder.lastRelationId(0, 0L);
    // Must run before build(), since this call appends the entity's offset to the model's
    // entity list.
    buildEntityDBBean(modelBuilder);
    // build() writes the model table (name "default", model version 2, version 1, the entities
    // and the last id/uid pairs), finishes the flat buffer and copies out its serialized bytes.
    return modelBuilder.build();
  }

  private static void buildEntityDBBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DBBean");
    // Entity id 1 matches DBBean_.__ENTITY_ID.
    entityBuilder.id(1, 3807154931712056737L);
    // Same uid as the count property, pairing last property id 3 with its uid.
    entityBuilder.lastPropertyId(3, 1371017232960467203L);

    // Only idL, the id property, gets flags.
    entityBuilder.property("idL", PropertyType.Long).id(1, 1173670287548679096L)
        .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
    entityBuilder.property("content", PropertyType.String).id(2, 2978366905541710521L);
    entityBuilder.property("count", PropertyType.Int).id(3, 1371017232960467203L);
    // Write the entity table into the model's flat buffer.
    entityBuilder.entityDone();
  }
}
