/*
 * MediationChoice subtype whose constructor stores none of its three arguments.
 */
package mediation;

public final class ChoiceOptions extends MediationChoice {
  public ChoiceOptions(boolean flag, int first, int second) {}
}
