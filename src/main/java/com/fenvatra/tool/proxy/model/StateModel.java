package com.fenvatra.tool.proxy.model;

import app.ads.util.e_2;

public abstract class StateModel {
   private StateModel() {
   }

   /**
    * The marker argument is ignored; it only opens the private constructor to subclasses.
    */
   public StateModel(e_2 $constructor_marker) {
      this();
   }
}
