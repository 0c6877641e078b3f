package com.fenvatra.tool.proxy.model;

import app.ads.util.e_2;
import app.ads.util.k_2;

public final class ErrorModel extends StateModel {
   private final String msg;
   /**
    * Passes null because the marker only exists to reach StateModel's private constructor.
    */
   public ErrorModel(String msg) {
      super((e_2)null);
      k_2.e(msg, "msg");
      this.msg = msg;
   }

   public final String getMsg() {
      return this.msg;
   }
}
