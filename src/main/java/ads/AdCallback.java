package ads;

/** Receives a mediated ad once its loader delivers it. */
public interface AdCallback {
}
