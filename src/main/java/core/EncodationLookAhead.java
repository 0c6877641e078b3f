package core;

/**
 * Data Matrix encodation choice (ISO/IEC 16022, annex P): from a position in the message,
 * lookAhead tells which encodation packs the characters ahead into the fewest codewords.
 * Encodations: 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base 256.
 */
public final class EncodationLookAhead {
  /**
   * These values double as indexes into costs, counts and mins.
   */
  static final int ASCII = 0;
  static final int C40 = 1;
  static final int TEXT = 2;
  static final int X12 = 3;
  static final int EDIFACT = 4;
  static final int BASE256 = 5;

  private EncodationLookAhead() {}

  /** Rejects a character that the current encodation cannot hold. */
  public static void illegalCharacter(char c) {
    String hex = Integer.toHexString(c);
    // Pads to four hex digits: 'é' gives "00e9".
    hex = "0000".substring(0, 4 - Math.min(4, hex.length())) + hex;
    throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
  }

  /**
   * Returns the encodation to use from startpos on, given the current one: running costs per
   * encodation (in codewords, fractional) are added up character by character until one
   * encodation clearly wins, or the message ends.
   */
  public static int lookAhead(CharSequence msg, int startpos, int currentMode) {
    int newMode = lookAheadIntern(msg, startpos, currentMode);
    // Staying in X12 or EDIFACT needs the next full group (3 or 4 characters) to be encodable
    // there; otherwise ASCII takes over.
    int group = currentMode == X12 ? 3 : currentMode == EDIFACT ? 4 : 0;
    if (group > 0 && newMode == currentMode) {
      // Near the message end, only the characters left are checked.
      int endpos = Math.min(startpos + group, msg.length());
      for (int i = startpos; i < endpos; i++) {
        char c = msg.charAt(i);
        if (currentMode == X12 ? !isNativeX12(c) : !isNativeEdifact(c)) {
          return ASCII;
        }
      }
    }
    return newMode;
  }

  private static int lookAheadIntern(CharSequence msg, int startpos, int currentMode) {
    // At or past the end there is nothing to weigh, so the encodation stays.
    if (startpos >= msg.length()) {
      return currentMode;
    }
    float[] costs;
    // Staying in the current encodation is free; switching costs a latch codeword.
    if (currentMode == ASCII) {
      costs = new float[] {0, 1, 1, 1, 1, 1.25f};
    } else {
      costs = new float[] {1, 2, 2, 2, 2, 2.25f};
      costs[currentMode] = 0;
    }
    int read = 0;
    byte[] mins = new byte[6];
    int[] counts = new int[6];
    while (true) {
      // Message end: decided on the rounded totals, without the four-character rules.
      if (startpos + read == msg.length()) {
        int min = findMinimums(costs, counts, Integer.MAX_VALUE, mins);
        int minCount = getMinimumCount(mins);
        // ASCII wins whenever it ties for the lowest count.
        if (counts[ASCII] == min) {
          return ASCII;
        }
        // A single winner is taken in this order; several tied encodations, or C40 alone, give
        // C40.
        if (minCount == 1) {
          if (mins[BASE256] > 0) {
            return BASE256;
          }
          if (mins[EDIFACT] > 0) {
            return EDIFACT;
          }
          if (mins[TEXT] > 0) {
            return TEXT;
          }
          if (mins[X12] > 0) {
            return X12;
          }
        }
        return C40;
      }
      char c = msg.charAt(startpos + read);
      read++;

      // ASCII: two digits share one codeword; extended characters need an upper shift.
      if (isDigit(c)) {
        costs[ASCII] += 0.5f;
      } else if (isExtendedAscii(c)) {
        // An unpaired digit before a non-digit still fills a whole codeword: 0.5 rounds up to 1.
        costs[ASCII] = (float) Math.ceil(costs[ASCII]);
        costs[ASCII] += 2.0f;
      } else {
        costs[ASCII] = (float) Math.ceil(costs[ASCII]);
        costs[ASCII]++;
      }
      // C40 and Text: three values per two codewords; others need a shift.
      costs[C40] += cost40(isNativeC40(c), c);
      costs[TEXT] += cost40(isNativeText(c), c);
      // X12: native characters only; others force extra codewords.
      if (isNativeX12(c)) {
        costs[X12] += 2.0f / 3.0f;
      } else if (isExtendedAscii(c)) {
        costs[X12] += 13.0f / 3.0f;
      } else {
        costs[X12] += 10.0f / 3.0f;
      }
      // EDIFACT: four six-bit values per three codewords.
      if (isNativeEdifact(c)) {
        costs[EDIFACT] += 3.0f / 4.0f;
      } else if (isExtendedAscii(c)) {
        costs[EDIFACT] += 17.0f / 4.0f;
      } else {
        costs[EDIFACT] += 13.0f / 4.0f;
      }
      // Base 256: one codeword per byte.
      costs[BASE256]++;

      // No early decision before four characters have been read.
      if (read >= 4) {
        findMinimums(costs, counts, Integer.MAX_VALUE, mins);
        // Example from ASCII with "1234": ASCII 2, C40, Text, X12 and EDIFACT 4, Base 256
        // ceil(1.25 + 4) = 6, so ASCII.
        if (counts[ASCII] < min(counts[BASE256], counts[C40], counts[TEXT], counts[X12], counts[EDIFACT])) {
          return ASCII;
        }
        // Base 256 only has to beat ASCII, or to save more than one codeword over each of the
        // others.
        if (counts[BASE256] < counts[ASCII]
            || counts[BASE256] + 1 < min(counts[C40], counts[TEXT], counts[X12], counts[EDIFACT], Integer.MAX_VALUE)) {
          return BASE256;
        }
        // Another encodation wins only when it saves at least one codeword over all the others.
        if (counts[EDIFACT] + 1 < min(counts[BASE256], counts[C40], counts[TEXT], counts[X12], counts[ASCII])) {
          return EDIFACT;
        }
        if (counts[TEXT] + 1 < min(counts[BASE256], counts[C40], counts[EDIFACT], counts[X12], counts[ASCII])) {
          return TEXT;
        }
        if (counts[X12] + 1 < min(counts[BASE256], counts[C40], counts[EDIFACT], counts[TEXT], counts[ASCII])) {
          return X12;
        }
        // X12 is left out here and compared just below, as C40 and X12 share space, digits and
        // A-Z.
        if (counts[C40] + 1 < min(counts[ASCII], counts[BASE256], counts[EDIFACT], counts[TEXT], Integer.MAX_VALUE)) {
          if (counts[C40] < counts[X12]) {
            return C40;
          }
          if (counts[C40] == counts[X12]) {
            // A tie goes to X12 only when an X12 terminator or separator follows before any
            // character X12 cannot hold.
            int p = startpos + read + 1;
            // Reaching the message end without a separator gives C40.
            while (p < msg.length()) {
              char tc = msg.charAt(p);
              if (isX12Separator(tc)) {
                return X12;
              }
              if (!isNativeX12(tc)) {
                break;
              }
              p++;
            }
            return C40;
          }
        }
      }
    }
  }

  /**
   * Callers pass Integer.MAX_VALUE to fill an unused slot.
   */
  private static int min(int a, int b, int c, int d, int e) {
    return Math.min(Math.min(Math.min(a, b), Math.min(c, d)), e);
  }

  /**
   * Per character in codewords: native 2/3, shifted 4/3, extended 8/3.
   */
  private static float cost40(boolean nativeChar, char c) {
    if (nativeChar) {
      return 2.0f / 3.0f;
    }
    return isExtendedAscii(c) ? 8.0f / 3.0f : 4.0f / 3.0f;
  }

  private static int findMinimums(float[] costs, int[] counts, int min, byte[] mins) {
    for (int i = 0; i < 6; i++) {
      mins[i] = 0;
    }
    for (int i = 0; i < 6; i++) {
      // Costs are rounded up to whole codewords before they are compared.
      counts[i] = (int) Math.ceil(costs[i]);
      int current = counts[i];
      // A new lower minimum clears the earlier marks; a tie adds a mark.
      if (min > current) {
        min = current;
        for (int j = 0; j < 6; j++) {
          mins[j] = 0;
        }
      }
      if (min == current) {
        mins[i]++;
      }
    }
    return min;
  }

  private static int getMinimumCount(byte[] mins) {
    int count = 0;
    for (int i = 0; i < 6; i++) {
      count += mins[i];
    }
    return count;
  }

  static boolean isDigit(char c) {
    return c >= '0' && c <= '9';
  }

  static boolean isExtendedAscii(char c) {
    return c >= 128 && c <= 255;
  }

  static boolean isNativeC40(char c) {
    return c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
  }

  static boolean isNativeText(char c) {
    return c == ' ' || isDigit(c) || (c >= 'a' && c <= 'z');
  }

  static boolean isNativeX12(char c) {
    return isX12Separator(c) || c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
  }

  private static boolean isX12Separator(char c) {
    return c == '\r' || c == '*' || c == '>';
  }

  static boolean isNativeEdifact(char c) {
    // 0x20 to 0x5E: space through '^'.
    return c >= ' ' && c <= '^';
  }
}
