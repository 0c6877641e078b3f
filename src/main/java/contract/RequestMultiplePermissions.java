/*
 * Contract for asking several runtime permissions at once: createIntent packs the names into a
 * request intent, getSynchronousResult answers without a request when none is needed, and
 * parseResult turns the returned names and grant codes into a map from each permission to whether
 * it was granted.
 */
package contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ResultContract<String[], Map<String, Boolean>> {

  @Override
  public final Intent createIntent(ComponentActivity context, Object o) {
    String[] input = (String[]) o;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(input, "input");
    // The input array travels as the PERMISSIONS extra of the request-permissions action.
    Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
    Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
    return intent;
  }

  @Override
  public final SynchronousResult getSynchronousResult(ComponentActivity context, Object o) {
    String[] input = (String[]) o;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(input, "input");
    boolean allGranted = true;
    // An empty input needs no request and gets an empty map at once.
    if (!(input.length == 0)) {
      int length = input.length;
      int i = 0;
      while (true) {
        if (i >= length) {
          break;
        }

        boolean granted = ContextCompat.checkSelfPermission(context, input[i]) == PackageManager.PERMISSION_GRANTED;
        // The first permission not yet granted ends the scan.
        if (!granted) {
          allGranted = false;
          break;
        } else {
          i++;
        }
      }
      // When every permission is already granted, each name maps to true; two granted names give a
      // two-entry map of true values with no request made.
      if (allGranted) {
        int capacity = MapsKt.mapCapacity(input.length);
        // Sized from mapCapacity but never below 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String permission : input) {
          linkedHashMap.put(permission, true);
        }
        return new SynchronousResult(linkedHashMap);
      }
      // Null means at least one permission is missing, so the request has to be launched.
      return null;
    }
    return new SynchronousResult(MapsKt.emptyMap());
  }

  @Override
  public final Object parseResult(Intent intent, int resultCode) {
    Map map;
    // Any code but RESULT_OK, or a missing intent, yields an empty map.
    if (resultCode != Activity.RESULT_OK || intent == null) {
      map = MapsKt.emptyMap();
    } else {
      String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
      int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
      if (grantResults == null || permissions == null) {
        map = MapsKt.emptyMap();
      } else {
        ArrayList arrayList = new ArrayList(grantResults.length);
        // Each grant result becomes true when it is PERMISSION_GRANTED.
        for (int grantResult : grantResults) {
          arrayList.add(Boolean.valueOf((grantResult == PackageManager.PERMISSION_GRANTED)) );
        }
        // Null names are dropped before zipping, and zip stops at the shorter list; names CAMERA,
        // null, RECORD_AUDIO with results 0 and -1 give CAMERA true and RECORD_AUDIO false. A
        // repeated name keeps its last value.
        map = MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(permissions), arrayList));
      }
    }
    return map;
  }
}
