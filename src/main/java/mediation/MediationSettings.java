/*
 * Deprecated settings contract; isEnabled, getExpiration and getRetryCount are each deprecated
 * individually too.
 */
package mediation;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface MediationSettings {
  Set<String> getKeywords();
  @Deprecated boolean isEnabled();
  boolean isRequired();
  @Deprecated Date getExpiration();
  int getVersion();
  @Deprecated int getRetryCount();
}
