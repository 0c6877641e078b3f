/*
 * Sorts stored error reports newest first, with untimed reports last; the private constructor
 * leaves INSTANCE as the only instance.
 */
package errors;

import java.util.Comparator;

/** Orders error reports newest first (by their timestamp). */
public final class ReportComparator implements Comparator<ErrorReport> {
  public static final ReportComparator INSTANCE = new ReportComparator();

  private ReportComparator() {}

  @Override
  public int compare(ErrorReport a, ErrorReport b) {
    if (a.timestamp == null) {
      // A report without a timestamp goes after any timed one, and two untimed reports tie.
      return b.timestamp == null ? 0 : 1;
    }
    if (b.timestamp == null) {
      return -1;
    }
    return Long.compare(b.timestamp, a.timestamp);
  }
}
