package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract<I, O> {

  public abstract Intent createIntent(ComponentActivity context, Object input);

  /**
   * Returns null here, meaning no answer is available without launching the intent.
   */
  public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
    Intrinsics.checkNotNullParameter(context, "context");
    return null;
  }

  public abstract Object parseResult(Intent intent, int resultCode);

  public static final class SynchronousResult<T> {
    public final T value;

    public SynchronousResult(Object value) {
      this.value = (T) value;
    }

  }
}
