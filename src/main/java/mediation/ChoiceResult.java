package mediation;

import androidx.activity.p_2;

public final class ChoiceResult extends p_2 {
  /**
   * Arguments are not stored; instances carry only superclass state.
   */
  public ChoiceResult(boolean flag, int first, int second) {}
}
