/*
 * deliver takes an AdCallback; neither type parameter appears in its signature.
 */
package mediation;

import ads.AdCallback;

public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {
  void deliver(AdCallback callback);
}
