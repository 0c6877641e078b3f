/*
 * MediationChoice subtype whose constructor stores none of its three arguments.
 */
package mediation;

public final class ChoiceState extends MediationChoice {
  public ChoiceState(boolean flag, int first, int second) {}
}
