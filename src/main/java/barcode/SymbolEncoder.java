package barcode;

/** One Data Matrix encodation step: it consumes characters of the state and writes codewords. */
public interface SymbolEncoder {
  /**
   * Advances state.pos and may set newEncoding to hand the rest over to another encodation.
   */
  void encode(EncoderState state);
}
