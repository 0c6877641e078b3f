/*
 * Reads the store model that MyObjectBox.builder() embeds and checks it against the generated
 * DBBean_ metadata. The model must have one entity, named DBBean, with three properties in order,
 * matching names, types and ids, and ID flags on the first property.
 */
package com.fenvatra.tool.proxy.model;

import static org.junit.Assert.*;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.model.Model;
import io.objectbox.model.ModelEntity;
import io.objectbox.model.ModelProperty;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyObjectBoxTest {

  @Test
  public void builderHoldsTheDBBeanModel() throws Exception {
    BoxStoreBuilder builder = MyObjectBox.builder();
    // The builder's model bytes are read directly: no native store is opened.
    Field modelField = BoxStoreBuilder.class.getDeclaredField("model");
    // The builder keeps its model bytes in a private field, so reflection opens the field.
    modelField.setAccessible(true);
    // The bytes are a FlatBuffers buffer, and the root Model is read straight from them.
    Model model = Model.getRootAsModel(ByteBuffer.wrap((byte[]) modelField.get(builder)));
    assertEquals(1, model.entitiesLength());
    assertEquals(1, model.lastEntityId().id());
    ModelEntity entity = model.entities(0);
    assertEquals("DBBean", entity.name());
    assertEquals(DBBean_.__ENTITY_ID, entity.id().id());
    assertEquals(3, entity.propertiesLength());
    // Property i must match names[i], types[i] and the id of DBBean_.__ALL_PROPERTIES[i], so the
    // order is fixed.
    String[] names = {"idL", "content", "count"};
    int[] types = {PropertyType.Long, PropertyType.String, PropertyType.Int};
    for (int i = 0; i < 3; i++) {
      ModelProperty property = entity.properties(i);
      assertEquals(names[i], property.name());
      assertEquals(types[i], property.type());
      assertEquals(DBBean_.__ALL_PROPERTIES[i].id, property.id().id());
    }
    // idL is the id property, and ids may be assigned by the code itself.
    assertEquals(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE, entity.properties(0).flags());
  }
}
