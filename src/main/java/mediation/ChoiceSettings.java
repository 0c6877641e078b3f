/*
 * MediationChoice subtype whose constructor stores none of its three arguments.
 */
package mediation;

public final class ChoiceSettings extends MediationChoice {
  public ChoiceSettings(boolean flag, int first, int second) {}
}
