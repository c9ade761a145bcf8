/*
 * One index, pos, walks the trimmed text through sign, significand, exponent and suffix, and the
 * method returns a verdict without computing any value. A pos of -1 marks a failed stage, and a
 * pos past end means every character was consumed.
 */
package app.parsing;

public abstract class FloatingPointParser extends StringParsing {
    // Returns whether the text, ignoring leading and trailing characters up to ' ', is a signed
    // decimal or hexadecimal floating-point literal (with optional exponent and f/d suffix), NaN or Infinity.
    public static final boolean isFloatingPointLiteral(String text) {
        // end is the last index, inclusive; skipping leading characters at or below ' ' leaves pos
        // > end for an empty or all-blank string, which falls through to the final false.
        int end = text.length() - 1;
        int pos;
        for (pos = 0; pos <= end && text.charAt(pos) <= ' '; pos++) {
        }

        if (pos <= end) {
            // The trailing trim stops at pos, so at least one character remains to inspect.
            for (; end > pos && text.charAt(end) <= ' '; end--) {
            }

            // A lone sign such as "-" leaves pos past end and so returns false.
            if (text.charAt(pos) == '+' || text.charAt(pos) == '-') {
                pos++;
            }

            if (pos <= end) {
                boolean hex;
                if (text.charAt(pos) == '0') {
                    int next = pos + 1;
                    // A bare 0, signed or not, is accepted at once.
                    if (next > end) {
                        return true;
                    }

                    // OR-ing with 0x20 folds ASCII letter case, so the prefix letter after the 0
                    // matches in either case and switches to hex scanning.
                    if ((text.charAt(next) | 0x20) == 120) {
                        pos += 2;
                        int scan;
                        for (scan = pos; scan <= end; scan++) {
                            char c = text.charAt(scan);
                            // Masking to 16 bits makes a subtraction below the range wrap to a
                            // large value, so each range check is one unsigned comparison;
                            // scanning stops at the first character outside both ranges.
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }

                        boolean hasIntegerDigits = pos != scan;
                        if (scan <= end) {
                            boolean hasFractionDigits;
                            if (text.charAt(scan) == '.') {
                                scan++;
                                int fractionEnd;
                                for (fractionEnd = scan; fractionEnd <= end; fractionEnd++) {
                                    char c = text.charAt(fractionEnd);
                                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                        break;
                                    }
                                }

                                hasFractionDigits = scan != fractionEnd;
                                scan = fractionEnd;
                            } else {
                                hasFractionDigits = false;
                            }

                            if (hasIntegerDigits || hasFractionDigits) {
                                pos = scan;
                            } else {
                                pos = -1;
                            }
                        } else {
                            pos = -1;
                        }

                        // Hex text needs digits on some side of an optional '.' and must continue
                        // past them: "0x", "0x.p1" and "0x1" set pos to -1, and "0x1." leaves pos
                        // past end, so all four fail here because hex requires an exponent.
                        if (pos == -1 || pos > end) {
                            return false;
                        }

                        hex = true;
                    } else {
                        hex = false;
                    }
                } else {
                    hex = false;
                }

                if (!hex) {
                    int scan;
                    for (scan = pos; scan <= end && (text.charAt(scan) - 48 & 0xffff) < 10; scan++) {
                    }

                    boolean hasIntegerDigits = pos != scan;
                    // If only digits remained, pos moves past end and the later pos > end check
                    // accepts, as with "42".
                    if (scan > end) {
                        pos = scan;
                    } else {
                        boolean hasFractionDigits;
                        // A '.' may end or start the digits, so "1." and ".5" pass, while "."
                        // alone has no digits on either side.
                        if (text.charAt(scan) == '.') {
                            scan++;
                            for (pos = scan; pos <= end && (text.charAt(pos) - 48 & 0xffff) < 10; pos++) {
                            }

                            hasFractionDigits = scan != pos;
                        } else {
                            pos = scan;
                            hasFractionDigits = false;
                        }

                        if (!hasIntegerDigits && !hasFractionDigits) {
                            String special;
                            // Without digits, only NaN or Infinity filling exactly the rest can
                            // pass: end == pos + 2 means three characters remain and end == pos +
                            // 7 means eight. For "-Infinity", pos is 1 after the sign and end is
                            // 8, so the match must start at index 1.
                            if (end == pos + 2) {
                                special = "NaN";
                            } else if (end == pos + 7) {
                                special = "Infinity";
                            } else {
                                special = null;
                            }

                            if (special == null || StringSearch.indexOf(text, special, pos, false) != pos) {
                                pos = -1;
                            } else {
                                // A matched word consumes the rest of the text, so no exponent or
                                // suffix may follow it.
                                pos = end + 1;
                            }
                        }
                    }

                    if (pos == -1) {
                        return false;
                    }

                    if (pos > end) {
                        return true;
                    }
                }

                // pos now sits on the first character after the significand. Hex must have its
                // exponent marker here, while a decimal number may instead end with a single
                // suffix letter as its very last character, as in "1.5f".
                int afterMarker = pos + 1;
                int marker = text.charAt(pos) | 0x20;
                if (marker != (hex ? 112 : 101)) {
                    if (hex || marker != 102 && marker != 100 || afterMarker <= end) {
                        return false;
                    }
                } else {
                    if (afterMarker > end) {
                        return false;
                    }

                    // An exponent sign must be followed by at least one more character, so "1e+"
                    // fails.
                    if (text.charAt(afterMarker) == '+' || text.charAt(afterMarker) == '-') {
                        afterMarker = pos + 2;
                        if (afterMarker > end) {
                            return false;
                        }
                    }

                    int exponentStart = afterMarker;
                    for (; afterMarker <= end && (text.charAt(afterMarker) - 48 & 0xffff) < 10; afterMarker++) {
                    }

                    // The exponent needs at least one digit, so "1ef" fails.
                    if (afterMarker == exponentStart) {
                        return false;
                    }

                    // After the exponent digits at most one character may remain, and it must be a
                    // suffix letter: "1e5d" passes, while "1e5dd" and "1e5x" fail.
                    if (afterMarker <= end) {
                        if (afterMarker != end) {
                            return false;
                        }

                        int suffix = text.charAt(afterMarker) | 0x20;
                        if (suffix != 102 && suffix != 100) {
                            return false;
                        }
                    }
                }

                return true;
            }
        }

        return false;
    }
}
