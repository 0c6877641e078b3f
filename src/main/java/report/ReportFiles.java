package report;

import org.json.JSONArray;

import java.io.File;

/**
 * Where error reports are kept and how a batch of them is sent. Both are set by the app: with no
 * directory there are no reports, and with no sender nothing is sent (the batch stays on disk).
 */
public final class ReportFiles {

  /** Sends one batch under a key; true when it was accepted. */
  public interface Sender {
    boolean send(String key, JSONArray reports);
  }

  /** Told whether a submitted batch was sent. */
  public interface Callback {
    void onCompleted(boolean success);
  }

  public static volatile File directory;
  public static volatile Sender sender;

  private ReportFiles() {}

  /** The report directory, or null when none is set or it does not exist. */
  public static File reportDir() {
    // Read once, so a concurrent change cannot make it null between the check and the return.
    File dir = directory;
    return dir != null && dir.isDirectory() ? dir : null;
  }

  /** Hands the batch to the sender and tells the callback how it went. */
  public static void submit(String key, JSONArray reports, Callback callback) {
    // With no sender the send counts as failed, so the callback gets false and the batch stays on
    // disk.
    Sender current = sender;
    boolean success = current != null && current.send(key, reports);
    // A null callback drops the result.
    if (callback != null) {
      callback.onCompleted(success);
    }
  }
}
