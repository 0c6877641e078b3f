package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.ads.util.k_2;

public final class StartActivityForResult extends ResultContract<Intent, androidx.activity.result.a_2> {

  @Override
  public final Intent createIntent(ComponentActivity activity, Object o) {
    Intent input = (Intent) o;
    k_2.e(activity, "context");
    k_2.e(input, "input");
    return input;
  }

  @Override
  public final Object parseResult(Intent intent, int resultCode) {
    return new androidx.activity.result.a_2(intent, resultCode);
  }
}
