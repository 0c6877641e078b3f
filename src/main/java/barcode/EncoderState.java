package barcode;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * The state of one Data Matrix high-level encoding: the message, the codewords written so far,
 * the read position, the encodation to switch to next (-1 for none), how many trailing
 * characters are left out (skipAtEnd), and the smallest symbol that holds the codewords.
 */
public final class EncoderState {
  public final String message;
  public final StringBuilder codewords;
  public int pos;
  public int newEncoding = -1;
  public int skipAtEnd;
  public SymbolInfo symbolInfo;

  public EncoderState(String message) {
    this.message = message;
    // The builder starts with the message length as capacity and grows if more codewords are
    // written.
    this.codewords = new StringBuilder(message.length());
  }

  public boolean hasMoreCharacters() {
    // The last skipAtEnd characters count as already consumed, so encoders stop before them.
    return pos < message.length() - skipAtEnd;
  }

  public char currentChar() {
    // Callers check hasMoreCharacters first, because a pos past the end throws.
    return message.charAt(pos);
  }

  public int codewordCount() {
    return codewords.length();
  }

  /** Picks the smallest symbol for len data codewords, keeping the current one while it fits. */
  public void updateSymbolInfo(int len) {
    if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
      // With fail set to true, the lookup throws when no symbol can hold len data codewords.
      symbolInfo = SymbolInfo.lookup(len, SymbolShapeHint.FORCE_NONE, null, null, true);
    }
  }
}
