/*
 * A StateModel carrying an error message; the constructor throws when msg is null, so getMsg never
 * returns null.
 */
package com.fenvatra.tool.proxy.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorModel extends StateModel {
   private final String msg;
   public ErrorModel(String msg) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(msg, "msg");
      this.msg = msg;
   }

   public final String getMsg() {
      return this.msg;
   }
}
