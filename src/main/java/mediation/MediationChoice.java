package mediation;

/**
 * Common base of the Choice* values (ChoiceConfig, ChoiceOptions, ChoiceResult, ChoiceSettings,
 * ChoiceState); it holds no state of its own.
 */
public abstract class MediationChoice {
}
