/*
 * MediationChoice subtype whose constructor stores none of its three arguments.
 */
package mediation;

public final class ChoiceResult extends MediationChoice {
  public ChoiceResult(boolean flag, int first, int second) {}
}
