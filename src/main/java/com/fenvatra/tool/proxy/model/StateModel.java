/*
 * Base for state values; subclasses can only use the marker constructor.
 */
package com.fenvatra.tool.proxy.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StateModel {
   private StateModel() {
   }

   public StateModel(DefaultConstructorMarker marker) {
      this();
   }
}
