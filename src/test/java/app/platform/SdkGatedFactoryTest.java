package app.platform;

import static org.junit.Assert.*;

import handler.DefaultHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * No SDK is pinned, so the expected handler follows the SDK Robolectric runs.
 */
@RunWith(RobolectricTestRunner.class)
// The library pieces need no app start-up: a plain Application is enough.
@Config(application = android.app.Application.class)
public class SdkGatedFactoryTest {

  @Test
  public void handlerForRunningSdk() {
    // Robolectric runs SDK 35 here, which is not below 34: the default handler.
    assertTrue(new SdkGatedFactory().createHandler() instanceof DefaultHandler);
  }
}
