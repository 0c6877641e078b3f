package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the RecyclerView that AdUtils.wrap was called on. */
public final class RecyclerWrapper {
  /**
   * Held by reference, which keeps the RecyclerView reachable while this wrapper is.
   */
  public final RecyclerView target;

  public RecyclerWrapper(RecyclerView target) {
    this.target = target;
  }
}
