/*
 * Deprecated marker extending MediationSettings, adding no members of its own.
 */
package mediation;

@Deprecated
public interface LegacyMediationSettings extends MediationSettings {}
