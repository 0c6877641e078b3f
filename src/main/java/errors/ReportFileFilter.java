/*
 * Picks error report files out of a directory listing by name alone; the pattern is anchored, so
 * the whole name must match.
 */
package errors;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/** Accepts the error report files: error_log_ followed by digits and ".json". */
public final class ReportFileFilter implements FilenameFilter {
  public static final String ERROR_REPORT_PREFIX = "error_log_";
  public static final ReportFileFilter INSTANCE = new ReportFileFilter();

  /**
   * Needs at least one digit, so error_log_17.json passes but error_log_.json fails.
   */
  private static final Pattern NAME = Pattern.compile("^" + ERROR_REPORT_PREFIX + "[0-9]+\\.json$");

  private ReportFileFilter() {}

  @Override
  public boolean accept(File dir, String name) {
    return NAME.matcher(name).matches();
  }
}
