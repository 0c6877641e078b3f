/*
 * Contract that launches a caller-built intent as it is and returns the result code with any
 * returned intent as an ActivityResult.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityForResult extends ResultContract<Intent, ActivityResult> {

  @Override
  public final Intent createIntent(ComponentActivity activity, Object o) {
    Intent input = (Intent) o;
    Intrinsics.checkNotNullParameter(activity, "context");
    Intrinsics.checkNotNullParameter(input, "input");
    return input;
  }

  @Override
  public final Object parseResult(Intent intent, int resultCode) {
    // Every result code, including a cancel, is wrapped unchanged, and the intent may be null.
    return new ActivityResult(resultCode, intent);
  }
}
