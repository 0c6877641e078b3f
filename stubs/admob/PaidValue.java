// Stand-in for the ad SDK's paid value (com.google.android.gms.ads.AdValue); the SDK is not served here.
// Written from the app's callers: the placeholder ads earn nothing, so their value is 0.
package admob;

/**
 * What an impression earned, in micros of the currency.
 */
public final class PaidValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public PaidValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
