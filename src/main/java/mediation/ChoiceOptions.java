package mediation;

import androidx.activity.p_2;

public final class ChoiceOptions extends p_2 {
  /**
   * Arguments are not stored; instances carry only superclass state.
   */
  public ChoiceOptions(boolean flag, int first, int second) {}
}
