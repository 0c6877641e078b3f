package app.ads.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import barcode.EncoderState;
import client.ClientConfig;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.n20;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import report.ReportFiles;

@RunWith(RobolectricTestRunner.class)
// The library pieces need no app start-up: a plain Application is enough.
@Config(application = android.app.Application.class)
public class AdUtilsTest {

  private static String codes(CharSequence s) {
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      out.append(i == 0 ? "" : ",").append((int) s.charAt(i));
    }
    return out.toString();
  }

  @Test
  public void edifactStep() {
    // Four 6-bit values pack into three bytes; a partial group keeps only the bytes it needs.
    assertEquals("4,32,196", codes(AdUtils.encodeChunk(new StringBuilder("\u0001\u0002\u0003\u0004"))));
    assertEquals("4", codes(AdUtils.encodeChunk(new StringBuilder("\u0001"))));
    // "ABC." and "DEF/" are written; the digits after them leave EDIFACT, and with two free
    // codewords left in the 8-codeword symbol no unlatch is written.
    EncoderState state = new EncoderState("ABC.DEF/12");
    AdUtils.DEFAULT_INSTANCE.encode(state);
    assertEquals("4,32,238,16,81,175", codes(state.codewords));
    assertEquals(8, state.pos);
    assertEquals(0, state.newEncoding);
    // At the end of the message the tail is written with the unlatch value 31.
    EncoderState whole = new EncoderState("EDIFACT");
    AdUtils.DEFAULT_INSTANCE.encode(whole);
    assertEquals("20,66,70,4,53,31", codes(whole.codewords));
    assertEquals(7, whole.pos);
    try {
      AdUtils.DEFAULT_INSTANCE.encode(new EncoderState("ab"));
      fail("lower case is not EDIFACT");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void bundlesAndSmallHelpers() {
    Bundle a = new Bundle();
    a.putString("s", "x");
    a.putIntArray("arr", new int[] {1, 2});
    a.putString("none", null);
    Bundle nested = new Bundle();
    nested.putLong("l", 3L);
    a.putBundle("n", nested);
    Bundle b = new Bundle(a);
    Bundle nested2 = new Bundle();
    nested2.putLong("l", 3L);
    b.putBundle("n", nested2);
    b.putIntArray("arr", new int[] {1, 2});
    assertTrue(AdUtils.bundlesEqual(a, b));
    assertTrue(AdUtils.bundlesEqual(null, null));
    assertFalse(AdUtils.bundlesEqual(a, null));
    nested2.putLong("l", 4L);
    assertFalse(AdUtils.bundlesEqual(a, b));
    b.putBundle("n", nested);
    b.putIntArray("arr", new int[] {1, 3});
    assertFalse(AdUtils.bundlesEqual(a, b));
    b.putIntArray("arr", new int[] {1, 2});
    b.putString("none", "y");
    assertFalse(AdUtils.bundlesEqual(a, b));

    assertEquals(1, AdUtils.toOneBased(0));
    assertEquals(7, AdUtils.toOneBased(6));
    assertEquals(0, AdUtils.toOneBased(7));
    assertEquals(0, AdUtils.toOneBased(-1));

    assertSame(n20.e, AdUtils.getCacheStrategy());
    ClientConfig.instance.flags.set(lj.B4, Boolean.TRUE);
    assertSame(n20.a, AdUtils.getCacheStrategy());
    ClientConfig.instance.flags.set(lj.C4, Boolean.TRUE);
    assertSame(n20.c, AdUtils.getCacheStrategy());
    ClientConfig.instance.flags.set(lj.B4, Boolean.FALSE);
    ClientConfig.instance.flags.set(lj.C4, Boolean.FALSE);
  }

  @Test
  public void sendCrashReportsOverAFolder() throws Exception {
    File dir = Files.createTempDirectory("reports").toFile();
    write(new File(dir, "error_log_1.json"), "{\"error_message\":\"old\",\"timestamp\":1}");
    write(new File(dir, "error_log_2.json"), "{\"error_message\":\"new\",\"timestamp\":2}");
    write(new File(dir, "error_log_3.json"), "not json");
    write(new File(dir, "other.json"), "{\"error_message\":\"x\",\"timestamp\":3}");
    List<String> sent = new ArrayList<>();
    ReportFiles.directory = dir;
    ReportFiles.sender = (key, reports) -> {
      sent.add(key + " " + reports.length());
      sent.add(String.valueOf(reports.opt(0)));
      return true;
    };
    try {
      AdUtils.DEFAULT_INSTANCE.sendCrashReports(false);
      assertTrue(sent.isEmpty());
      AdUtils.DEFAULT_INSTANCE.sendCrashReports(true);
      // Valid reports are sent newest first, and deleted once sent.
      assertEquals("error_reports 2", sent.get(0));
      assertTrue(sent.get(1).contains("\"new\""));
      String[] left = dir.list();
      Arrays.sort(left);
      assertArrayEquals(new String[] {"error_log_3.json", "other.json"}, left);
    } finally {
      ReportFiles.directory = null;
      ReportFiles.sender = null;
    }
  }

  @Test
  public void launchOverlayStartsTheAdActivity() {
    Application app = RuntimeEnvironment.getApplication();
    AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(1, null, null, null, null, null,
        new AdOverlayInfoParcel.Version(true), null);
    AdUtils.launchOverlay(app, parcel, true);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals("com.google.android.gms.ads.AdActivity", intent.getComponent().getClassName());
    assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
    assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false));
    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    Bundle extra = intent.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo");
    assertSame(parcel, extra.getParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"));
  }

  private static void write(File file, String text) throws Exception {
    try (Writer w = new FileWriter(file)) {
      w.write(text);
    }
  }
}
