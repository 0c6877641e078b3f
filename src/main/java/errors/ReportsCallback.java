package errors;

import java.util.List;

import report.ReportFiles;

/** Deletes the sent reports' files once the sending succeeded; on failure they stay for later. */
public final class ReportsCallback implements ReportFiles.Callback {
  public final List<ErrorReport> reports;

  public ReportsCallback(List<ErrorReport> reports) {
    this.reports = reports;
  }

  @Override
  public void onCompleted(boolean success) {
    // A failed send deletes nothing, so the files stay on disk for a later batch.
    if (!success) {
      return;
    }
    for (ErrorReport report : reports) {
      report.clear();
    }
  }
}
