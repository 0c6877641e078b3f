/*
 * Exercises the two activity result contracts on a plain ComponentActivity. For the permission
 * contract it checks the request intent, the synchronous result before and after grants, and the
 * parsing of a returned intent. For the start contract it checks that the intent and result pass
 * through unchanged.
 */
package contract;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
// The library pieces need no app start-up: a plain Application is enough.
@Config(application = android.app.Application.class)
public class ContractsTest {

  @Test
  public void permissionsAndActivityResults() {
    ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    RequestMultiplePermissions contract = new RequestMultiplePermissions();

    Intent request = contract.createIntent(activity, perms);
    assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", request.getAction());
    // The requested permissions travel in this extra in the same order.
    assertArrayEquals(perms, request.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));

    // Not all held: the request must be launched.
    assertNull(contract.getSynchronousResult(activity, perms));
    // Once both permissions are granted in the shadow application, the synchronous result answers
    // without launching and maps each permission to true.
    Shadows.shadowOf(activity.getApplication()).grantPermissions(perms);
    ResultContract.SynchronousResult<?> sync = contract.getSynchronousResult(activity, perms);
    assertEquals(Map.of(perms[0], true, perms[1], true), sync.value);
    // An empty request gets an empty map at once rather than null.
    assertEquals(Map.of(), contract.getSynchronousResult(activity, new String[0]).value);

    Intent result = new Intent()
        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", perms)
        .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
    assertEquals(Map.of(perms[0], true, perms[1], false), contract.parseResult(result, Activity.RESULT_OK));
    // A cancelled result or a null intent yields an empty map.
    assertEquals(Map.of(), contract.parseResult(result, Activity.RESULT_CANCELED));
    assertEquals(Map.of(), contract.parseResult(null, Activity.RESULT_OK));

    StartActivityForResult start = new StartActivityForResult();
    Intent launch = new Intent("test.ACTION");
    // The launch intent is handed on as the same object, and no synchronous answer is ever given.
    assertSame(launch, start.createIntent(activity, launch));
    assertNull(start.getSynchronousResult(activity, launch));
    // Parsing wraps the code and the same data intent in an ActivityResult.
    ActivityResult parsed = (ActivityResult) start.parseResult(launch, Activity.RESULT_OK);
    assertEquals(Activity.RESULT_OK, parsed.getResultCode());
    assertSame(launch, parsed.getData());
  }
}
