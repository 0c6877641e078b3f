// Stand-in for the ad SDK's client flag configuration; the SDK is not served here.
// Written from the app's callers: flags are off unless set.
package client;

import java.util.HashMap;
import java.util.Map;

/**
 * The one client configuration and its flag values.
 */
public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final Flags flags = new Flags();

    private ClientConfig() {
    }

    public static final class Flags {
        private final Map<Object, Object> values = new HashMap<>();

        /**
         * The value of the flag, Boolean.FALSE when it was never set.
         */
        public synchronized Object get(Object flag) {
            Object value = values.get(flag);
            return value != null ? value : Boolean.FALSE;
        }

        public synchronized void set(Object flag, Object value) {
            values.put(flag, value);
        }
    }
}
