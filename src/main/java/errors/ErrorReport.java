package errors;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * One stored error report, read from a file named error_log_TIMESTAMP.json holding
 * {"error_message": ..., "timestamp": ...}, kept in message and timestamp;
 * either stays null when the file cannot be read or lacks it.
 */
public final class ErrorReport {
  public final File file;
  public final String message;
  public final Long timestamp;

  public ErrorReport(File file) {
    this.file = file;
    String message = null;
    Long timestamp = null;
    // A missing or non-JSON file leaves both fields null, and the report counts as unreadable.
    try {
      JSONObject json = new JSONObject(read(file));
      if (json.has("error_message")) {
        message = json.getString("error_message");
      }
      if (json.has("timestamp")) {
        // A timestamp that is not a number throws here. timestamp then stays null, but message
        // keeps the value already read.
        timestamp = json.getLong("timestamp");
      }
    } catch (IOException | JSONException e) {
      // An unreadable report stays invalid and is skipped by the sender.
    }
    this.message = message;
    this.timestamp = timestamp;
  }

  /** Deletes the report file, once it was sent. */
  public boolean clear() {
    // False when the file was already gone or could not be deleted.
    return file.delete();
  }

  /** The report as the JSON text that is sent. */
  @Override
  public String toString() {
    JSONObject json = new JSONObject();
    try {
      // Putting null removes the key, so a missing field is left out of the text, e.g.
      // {"error_message":"x"} when timestamp is null.
      json.put("error_message", message);
      json.put("timestamp", timestamp);
    } catch (JSONException e) {
      return "{}";
    }
    return json.toString();
  }

  /**
   * Reads the whole file as UTF-8 in 4096-byte chunks; the stream is closed even when reading
   * fails.
   */
  private static String read(File file) throws IOException {
    try (InputStream in = new FileInputStream(file)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
  }
}
