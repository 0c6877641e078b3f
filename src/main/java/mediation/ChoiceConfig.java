/*
 * MediationChoice subtype whose constructor stores none of its three arguments.
 */
package mediation;

public final class ChoiceConfig extends MediationChoice {
	public ChoiceConfig(boolean flag, int first, int second) {}
}
