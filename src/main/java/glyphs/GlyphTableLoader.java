/*
 * Builds tables that map characters to byte arrays, for callers that need a no-argument function
 * object. A GlyphTableLoader holds a GlyphSource and an int selector, and invoke() reads the
 * source's stored entries. Depending on the selector, it either merges those entries with the
 * source's lazily obtained map, or derives a table of accented, currency, superscript and symbol
 * characters. In the derived table, each character's bytes come from a base character's stored
 * entry, and a missing base falls back to the shared GlyphSource.defaults value. Nothing is cached
 * here: each invoke() call reads the source again and returns a newly built map.
 */
package glyphs;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import java.util.Map;

/**
 * Implements Kotlin's Function0, so an instance can be passed wherever a zero-argument Kotlin
 * lambda is expected, for example as the initializer of a lazy value. invoke() returns Object
 * because Function0 is used here without a type argument, so callers must cast the result to a Map
 * themselves.
 */
public final class GlyphTableLoader implements Function0 {
    /**
     * The source read by every invoke() call. It is final, so a loader is tied to one GlyphSource
     * for its whole life, though the entries that source returns may differ between calls.
     */
    public final GlyphSource source;
    /**
     * Selects the table invoke() builds. 0 yields the merged map, and every other value, negatives
     * included, yields the derived table, because the switch has only one explicit case.
     */
    public final int kind;

    /**
     * Stores both arguments without checking them. A null source is not caught here and only fails
     * later, when invoke() dereferences it.
     */
    public GlyphTableLoader(GlyphSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Builds and returns the table chosen by kind. Both branches return a newly created map, and
     * neither assigns anything on the source, so the returned map can be held without tying it to
     * later changes in the loader.
     */
    @Override
    public final Object invoke() {
        // Copies the final field into a local once. Since the field cannot change, this only
        // shortens the many reads below, and every read sees the same object.
        GlyphSource source = this.source;

        // Switches on a primitive int, and any value other than 0 reaches default. A new kind of
        // table therefore needs its own case above default, or it will silently produce the
        // derived table.
        switch (kind) {
            // MapsKt.plus copies the left map and then puts every pair of the right one, so when
            // both hold the same character the lazyMap value wins. For example, stored 'A' to
            // array X plus lazy 'A' to array Y gives 'A' to Y. The cast requires lazyMap's value
            // to be a Map, otherwise a ClassCastException is thrown here.
            case 0: {
            // Stored entries merged with the lazily loaded map
            return MapsKt.plus(source.entries(), (Map) source.lazyMap.getValue());
            }
            // Builds one Pair per derived character, then hands all of them to mapOf at the end.
            // The lookup key is always a plain ASCII character and the Pair key is the derived
            // character, so the result contains only derived characters, never the ASCII base keys
            // themselves.
            default:
                // Each special glyph borrows the bytes of its plain ASCII counterpart, or the defaults when that is missing
                byte[] stored1 = (byte[]) source.entries().get('1');
                // Superscript one (U+00B9) reuses the glyph stored for the digit '1'.
                Character c1 = '\u00b9';
                byte[] bytes1 = stored1;
                // Only a null lookup selects the fallback. An empty byte array found in the map is
                // kept as it is and is not replaced by the defaults.
                if (stored1 == null) {
                    // GlyphSource.defaults is read through getValue() only when a lookup misses,
                    // so a source that has every base character never reads it. Every miss
                    // receives whatever it returns, so if it returns the same array each time, all
                    // missing glyphs share one array.
                    Object fallback1 = GlyphSource.defaults.getValue();
                    bytes1 = (byte[]) fallback1;
                }
                // The Pair keeps a reference to the byte array, not a copy, because Kotlin's Pair
                // stores its components as given. Two derived characters built from the same base
                // therefore hold the same array, and a change to its contents shows under both
                // keys.
                Pair superscriptOne = new Pair(c1, bytes1);
                // Superscript two (U+00B2) follows the same pattern with '2' as its base.
                byte[] stored2 = (byte[]) source.entries().get('2');
                Character c2 = '\u00b2';
                byte[] bytes2 = stored2;
                if (stored2 == null) {
                    Object fallback2 = GlyphSource.defaults.getValue();
                    bytes2 = (byte[]) fallback2;
                }
                Pair superscriptTwo = new Pair(c2, bytes2);
                // Superscript three (U+00B3) ends the digit group. A source missing all three
                // digits gives all three keys the defaults value.
                byte[] stored3 = (byte[]) source.entries().get('3');
                Character c3 = '\u00b3';
                byte[] bytes3 = stored3;
                if (stored3 == null) {
                    Object fallback3 = GlyphSource.defaults.getValue();
                    bytes3 = (byte[]) fallback3;
                }
                Pair superscriptThree = new Pair(c3, bytes3);
                // Both guillemets, left (U+00AB) here and right (U+00BB) below, look up the
                // double-quote character. Whenever '"' is stored, the two keys map to the same
                // array.
                byte[] stored4 = (byte[]) source.entries().get('"');
                Character c4 = '\u00ab';
                byte[] bytes4 = stored4;
                if (stored4 == null) {
                    Object fallback4 = GlyphSource.defaults.getValue();
                    bytes4 = (byte[]) fallback4;
                }
                Pair leftGuillemet = new Pair(c4, bytes4);
                // The right guillemet repeats the '"' lookup rather than reusing stored4. It
                // matches the left one only as long as entries() returns the same contents on both
                // calls.
                byte[] stored5 = (byte[]) source.entries().get('"');
                Character c5 = '\u00bb';
                byte[] bytes5 = stored5;
                if (stored5 == null) {
                    Object fallback5 = GlyphSource.defaults.getValue();
                    bytes5 = (byte[]) fallback5;
                }
                Pair rightGuillemet = new Pair(c5, bytes5);
                // The micro sign (U+00B5) borrows lowercase 'u', the same base the four lowercase
                // u forms use much further down.
                byte[] stored6 = (byte[]) source.entries().get('u');
                Character c6 = '\u00b5';
                byte[] bytes6 = stored6;
                if (stored6 == null) {
                    Object fallback6 = GlyphSource.defaults.getValue();
                    bytes6 = (byte[]) fallback6;
                }
                Pair micro = new Pair(c6, bytes6);
                // The yen sign (U+00A5) borrows 'Y', which the uppercase Y acute also uses later.
                byte[] stored7 = (byte[]) source.entries().get('Y');
                Character c7 = '\u00a5';
                byte[] bytes7 = stored7;
                if (stored7 == null) {
                    Object fallback7 = GlyphSource.defaults.getValue();
                    bytes7 = (byte[]) fallback7;
                }
                Pair yen = new Pair(c7, bytes7);
                // The euro sign (U+20AC) lies outside Latin-1 but is still a single Java char, so
                // it fits the Character key like the rest.
                byte[] stored8 = (byte[]) source.entries().get('E');
                Character c8 = '\u20ac';
                byte[] bytes8 = stored8;
                if (stored8 == null) {
                    Object fallback8 = GlyphSource.defaults.getValue();
                    bytes8 = (byte[]) fallback8;
                }
                Pair euro = new Pair(c8, bytes8);
                // The cent sign (U+00A2) borrows lowercase 'c', unlike the yen and euro signs,
                // which borrow uppercase letters.
                byte[] stored9 = (byte[]) source.entries().get('c');
                Character c9 = '\u00a2';
                byte[] bytes9 = stored9;
                if (stored9 == null) {
                    Object fallback9 = GlyphSource.defaults.getValue();
                    bytes9 = (byte[]) fallback9;
                }
                Pair cent = new Pair(c9, bytes9);
                // Eight uppercase A forms (grave, acute, circumflex, tilde, diaeresis, ring,
                // ogonek and the AE ligature) all take the 'A' entry. Example: if entries() holds
                // 'A' mapped to an array but no 'a', those eight keys all point to that one array,
                // while the eight lowercase a forms further down receive the defaults value.
                byte[] stored10 = (byte[]) source.entries().get('A');
                Character c10 = '\u00c0';
                byte[] bytes10 = stored10;
                if (stored10 == null) {
                    Object fallback10 = GlyphSource.defaults.getValue();
                    bytes10 = (byte[]) fallback10;
                }
                Pair upperAGrave = new Pair(c10, bytes10);
                // entries() is called again for every derived character instead of once per
                // invoke(). The keys built from one base end up with one array only while the
                // source returns the same contents across these calls.
                byte[] stored11 = (byte[]) source.entries().get('A');
                Character c11 = '\u00c1';
                byte[] bytes11 = stored11;
                if (stored11 == null) {
                    Object fallback11 = GlyphSource.defaults.getValue();
                    bytes11 = (byte[]) fallback11;
                }
                Pair upperAAcute = new Pair(c11, bytes11);
                byte[] stored12 = (byte[]) source.entries().get('A');
                Character c12 = '\u00c2';
                byte[] bytes12 = stored12;
                if (stored12 == null) {
                    Object fallback12 = GlyphSource.defaults.getValue();
                    bytes12 = (byte[]) fallback12;
                }
                Pair upperACircumflex = new Pair(c12, bytes12);
                byte[] stored13 = (byte[]) source.entries().get('A');
                Character c13 = '\u00c3';
                byte[] bytes13 = stored13;
                if (stored13 == null) {
                    Object fallback13 = GlyphSource.defaults.getValue();
                    bytes13 = (byte[]) fallback13;
                }
                Pair upperATilde = new Pair(c13, bytes13);
                byte[] stored14 = (byte[]) source.entries().get('A');
                Character c14 = '\u00c4';
                byte[] bytes14 = stored14;
                if (stored14 == null) {
                    Object fallback14 = GlyphSource.defaults.getValue();
                    bytes14 = (byte[]) fallback14;
                }
                Pair upperADiaeresis = new Pair(c14, bytes14);
                byte[] stored15 = (byte[]) source.entries().get('A');
                Character c15 = '\u00c5';
                byte[] bytes15 = stored15;
                if (stored15 == null) {
                    Object fallback15 = GlyphSource.defaults.getValue();
                    bytes15 = (byte[]) fallback15;
                }
                Pair upperARing = new Pair(c15, bytes15);
                byte[] stored16 = (byte[]) source.entries().get('A');
                Character c16 = '\u0104';
                byte[] bytes16 = stored16;
                if (stored16 == null) {
                    Object fallback16 = GlyphSource.defaults.getValue();
                    bytes16 = (byte[]) fallback16;
                }
                Pair upperAOgonek = new Pair(c16, bytes16);
                // The AE ligature (U+00C6) comes after A ogonek (U+0104) and takes the single 'A'
                // entry like them, not any two-letter base.
                byte[] stored17 = (byte[]) source.entries().get('A');
                Character c17 = '\u00c6';
                byte[] bytes17 = stored17;
                if (stored17 == null) {
                    Object fallback17 = GlyphSource.defaults.getValue();
                    bytes17 = (byte[]) fallback17;
                }
                Pair upperAe = new Pair(c17, bytes17);
                // Uppercase C with cedilla, caron and acute borrow 'C'. Their order here (U+00C7,
                // U+010C, U+0106) does not follow code point order, which has no effect on lookups
                // in the finished map.
                byte[] stored18 = (byte[]) source.entries().get('C');
                Character c18 = '\u00c7';
                byte[] bytes18 = stored18;
                if (stored18 == null) {
                    Object fallback18 = GlyphSource.defaults.getValue();
                    bytes18 = (byte[]) fallback18;
                }
                Pair upperCCedilla = new Pair(c18, bytes18);
                byte[] stored19 = (byte[]) source.entries().get('C');
                Character c19 = '\u010c';
                byte[] bytes19 = stored19;
                if (stored19 == null) {
                    Object fallback19 = GlyphSource.defaults.getValue();
                    bytes19 = (byte[]) fallback19;
                }
                Pair upperCCaron = new Pair(c19, bytes19);
                byte[] stored20 = (byte[]) source.entries().get('C');
                Character c20 = '\u0106';
                byte[] bytes20 = stored20;
                if (stored20 == null) {
                    Object fallback20 = GlyphSource.defaults.getValue();
                    bytes20 = (byte[]) fallback20;
                }
                Pair upperCAcute = new Pair(c20, bytes20);
                // Six uppercase E forms, from grave through ogonek, borrow 'E'. The euro sign
                // above used the same base, so with 'E' stored all seven keys share one array.
                byte[] stored21 = (byte[]) source.entries().get('E');
                Character c21 = '\u00c8';
                byte[] bytes21 = stored21;
                if (stored21 == null) {
                    Object fallback21 = GlyphSource.defaults.getValue();
                    bytes21 = (byte[]) fallback21;
                }
                Pair upperEGrave = new Pair(c21, bytes21);
                byte[] stored22 = (byte[]) source.entries().get('E');
                Character c22 = '\u00c9';
                byte[] bytes22 = stored22;
                if (stored22 == null) {
                    Object fallback22 = GlyphSource.defaults.getValue();
                    bytes22 = (byte[]) fallback22;
                }
                Pair upperEAcute = new Pair(c22, bytes22);
                byte[] stored23 = (byte[]) source.entries().get('E');
                Character c23 = '\u00ca';
                byte[] bytes23 = stored23;
                if (stored23 == null) {
                    Object fallback23 = GlyphSource.defaults.getValue();
                    bytes23 = (byte[]) fallback23;
                }
                Pair upperECircumflex = new Pair(c23, bytes23);
                byte[] stored24 = (byte[]) source.entries().get('E');
                Character c24 = '\u00cb';
                byte[] bytes24 = stored24;
                if (stored24 == null) {
                    Object fallback24 = GlyphSource.defaults.getValue();
                    bytes24 = (byte[]) fallback24;
                }
                Pair upperEDiaeresis = new Pair(c24, bytes24);
                byte[] stored25 = (byte[]) source.entries().get('E');
                Character c25 = '\u011a';
                byte[] bytes25 = stored25;
                if (stored25 == null) {
                    Object fallback25 = GlyphSource.defaults.getValue();
                    bytes25 = (byte[]) fallback25;
                }
                Pair upperECaron = new Pair(c25, bytes25);
                byte[] stored26 = (byte[]) source.entries().get('E');
                Character c26 = '\u0118';
                byte[] bytes26 = stored26;
                if (stored26 == null) {
                    Object fallback26 = GlyphSource.defaults.getValue();
                    bytes26 = (byte[]) fallback26;
                }
                Pair upperEOgonek = new Pair(c26, bytes26);
                byte[] stored27 = (byte[]) source.entries().get('I');
                Character c27 = '\u00cc';
                byte[] bytes27 = stored27;
                if (stored27 == null) {
                    Object fallback27 = GlyphSource.defaults.getValue();
                    bytes27 = (byte[]) fallback27;
                }
                Pair upperIGrave = new Pair(c27, bytes27);
                byte[] stored28 = (byte[]) source.entries().get('I');
                Character c28 = '\u00cd';
                byte[] bytes28 = stored28;
                if (stored28 == null) {
                    Object fallback28 = GlyphSource.defaults.getValue();
                    bytes28 = (byte[]) fallback28;
                }
                Pair upperIAcute = new Pair(c28, bytes28);
                byte[] stored29 = (byte[]) source.entries().get('I');
                Character c29 = '\u00ce';
                byte[] bytes29 = stored29;
                if (stored29 == null) {
                    Object fallback29 = GlyphSource.defaults.getValue();
                    bytes29 = (byte[]) fallback29;
                }
                Pair upperICircumflex = new Pair(c29, bytes29);
                byte[] stored30 = (byte[]) source.entries().get('I');
                Character c30 = '\u00cf';
                byte[] bytes30 = stored30;
                if (stored30 == null) {
                    Object fallback30 = GlyphSource.defaults.getValue();
                    bytes30 = (byte[]) fallback30;
                }
                Pair upperIDiaeresis = new Pair(c30, bytes30);
                // L with stroke (U+0141) takes 'L'. The N tilde and N acute that follow take 'N'.
                byte[] stored31 = (byte[]) source.entries().get('L');
                Character c31 = '\u0141';
                byte[] bytes31 = stored31;
                if (stored31 == null) {
                    Object fallback31 = GlyphSource.defaults.getValue();
                    bytes31 = (byte[]) fallback31;
                }
                Pair upperLStroke = new Pair(c31, bytes31);
                byte[] stored32 = (byte[]) source.entries().get('N');
                Character c32 = '\u00d1';
                byte[] bytes32 = stored32;
                if (stored32 == null) {
                    Object fallback32 = GlyphSource.defaults.getValue();
                    bytes32 = (byte[]) fallback32;
                }
                Pair upperNTilde = new Pair(c32, bytes32);
                byte[] stored33 = (byte[]) source.entries().get('N');
                Character c33 = '\u0143';
                byte[] bytes33 = stored33;
                if (stored33 == null) {
                    Object fallback33 = GlyphSource.defaults.getValue();
                    bytes33 = (byte[]) fallback33;
                }
                Pair upperNAcute = new Pair(c33, bytes33);
                // Five uppercase O forms borrow 'O'. The O with stroke is built after the
                // multiplication sign below but uses the same 'O' base, giving six keys on that
                // entry.
                byte[] stored34 = (byte[]) source.entries().get('O');
                Character c34 = '\u00d2';
                byte[] bytes34 = stored34;
                if (stored34 == null) {
                    Object fallback34 = GlyphSource.defaults.getValue();
                    bytes34 = (byte[]) fallback34;
                }
                Pair upperOGrave = new Pair(c34, bytes34);
                byte[] stored35 = (byte[]) source.entries().get('O');
                Character c35 = '\u00d3';
                byte[] bytes35 = stored35;
                if (stored35 == null) {
                    Object fallback35 = GlyphSource.defaults.getValue();
                    bytes35 = (byte[]) fallback35;
                }
                Pair upperOAcute = new Pair(c35, bytes35);
                byte[] stored36 = (byte[]) source.entries().get('O');
                Character c36 = '\u00d4';
                byte[] bytes36 = stored36;
                if (stored36 == null) {
                    Object fallback36 = GlyphSource.defaults.getValue();
                    bytes36 = (byte[]) fallback36;
                }
                Pair upperOCircumflex = new Pair(c36, bytes36);
                byte[] stored37 = (byte[]) source.entries().get('O');
                Character c37 = '\u00d5';
                byte[] bytes37 = stored37;
                if (stored37 == null) {
                    Object fallback37 = GlyphSource.defaults.getValue();
                    bytes37 = (byte[]) fallback37;
                }
                Pair upperOTilde = new Pair(c37, bytes37);
                byte[] stored38 = (byte[]) source.entries().get('O');
                Character c38 = '\u00d6';
                byte[] bytes38 = stored38;
                if (stored38 == null) {
                    Object fallback38 = GlyphSource.defaults.getValue();
                    bytes38 = (byte[]) fallback38;
                }
                Pair upperODiaeresis = new Pair(c38, bytes38);
                // The multiplication sign (U+00D7) borrows lowercase 'x'. The division sign
                // further down borrows '/'.
                byte[] stored39 = (byte[]) source.entries().get('x');
                Character c39 = '\u00d7';
                byte[] bytes39 = stored39;
                if (stored39 == null) {
                    Object fallback39 = GlyphSource.defaults.getValue();
                    bytes39 = (byte[]) fallback39;
                }
                Pair multiplication = new Pair(c39, bytes39);
                // O with stroke (U+00D8) follows the multiplication sign in code point order and
                // borrows 'O'.
                byte[] stored40 = (byte[]) source.entries().get('O');
                Character c40 = '\u00d8';
                byte[] bytes40 = stored40;
                if (stored40 == null) {
                    Object fallback40 = GlyphSource.defaults.getValue();
                    bytes40 = (byte[]) fallback40;
                }
                Pair upperOStroke = new Pair(c40, bytes40);
                // R caron, S caron and S acute borrow 'R' and 'S'.
                byte[] stored41 = (byte[]) source.entries().get('R');
                Character c41 = '\u0158';
                byte[] bytes41 = stored41;
                if (stored41 == null) {
                    Object fallback41 = GlyphSource.defaults.getValue();
                    bytes41 = (byte[]) fallback41;
                }
                Pair upperRCaron = new Pair(c41, bytes41);
                byte[] stored42 = (byte[]) source.entries().get('S');
                Character c42 = '\u0160';
                byte[] bytes42 = stored42;
                if (stored42 == null) {
                    Object fallback42 = GlyphSource.defaults.getValue();
                    bytes42 = (byte[]) fallback42;
                }
                Pair upperSCaron = new Pair(c42, bytes42);
                byte[] stored43 = (byte[]) source.entries().get('S');
                Character c43 = '\u015a';
                byte[] bytes43 = stored43;
                if (stored43 == null) {
                    Object fallback43 = GlyphSource.defaults.getValue();
                    bytes43 = (byte[]) fallback43;
                }
                Pair upperSAcute = new Pair(c43, bytes43);
                // Four uppercase U forms (U+00D9 to U+00DC) borrow 'U'.
                byte[] stored44 = (byte[]) source.entries().get('U');
                Character c44 = '\u00d9';
                byte[] bytes44 = stored44;
                if (stored44 == null) {
                    Object fallback44 = GlyphSource.defaults.getValue();
                    bytes44 = (byte[]) fallback44;
                }
                Pair upperUGrave = new Pair(c44, bytes44);
                byte[] stored45 = (byte[]) source.entries().get('U');
                Character c45 = '\u00da';
                byte[] bytes45 = stored45;
                if (stored45 == null) {
                    Object fallback45 = GlyphSource.defaults.getValue();
                    bytes45 = (byte[]) fallback45;
                }
                Pair upperUAcute = new Pair(c45, bytes45);
                byte[] stored46 = (byte[]) source.entries().get('U');
                Character c46 = '\u00db';
                byte[] bytes46 = stored46;
                if (stored46 == null) {
                    Object fallback46 = GlyphSource.defaults.getValue();
                    bytes46 = (byte[]) fallback46;
                }
                Pair upperUCircumflex = new Pair(c46, bytes46);
                byte[] stored47 = (byte[]) source.entries().get('U');
                Character c47 = '\u00dc';
                byte[] bytes47 = stored47;
                if (stored47 == null) {
                    Object fallback47 = GlyphSource.defaults.getValue();
                    bytes47 = (byte[]) fallback47;
                }
                Pair upperUDiaeresis = new Pair(c47, bytes47);
                // W acute (U+1E82) lies above the Latin-1 range yet fits in a single Java char, so
                // it needs no surrogate pair. The Y acute after it borrows 'Y' together with the
                // yen sign.
                byte[] stored48 = (byte[]) source.entries().get('W');
                Character c48 = '\u1e82';
                byte[] bytes48 = stored48;
                if (stored48 == null) {
                    Object fallback48 = GlyphSource.defaults.getValue();
                    bytes48 = (byte[]) fallback48;
                }
                Pair upperWAcute = new Pair(c48, bytes48);
                byte[] stored49 = (byte[]) source.entries().get('Y');
                Character c49 = '\u00dd';
                byte[] bytes49 = stored49;
                if (stored49 == null) {
                    Object fallback49 = GlyphSource.defaults.getValue();
                    bytes49 = (byte[]) fallback49;
                }
                Pair upperYAcute = new Pair(c49, bytes49);
                // Z caron, Z with dot above and Z acute all take the 'Z' entry.
                byte[] stored50 = (byte[]) source.entries().get('Z');
                Character c50 = '\u017d';
                byte[] bytes50 = stored50;
                if (stored50 == null) {
                    Object fallback50 = GlyphSource.defaults.getValue();
                    bytes50 = (byte[]) fallback50;
                }
                Pair upperZCaron = new Pair(c50, bytes50);
                // From here the null check is written as a conditional expression. It picks the
                // stored array when non-null and the defaults value otherwise, exactly as the
                // if-blocks do, and it likewise reads defaults only on a miss.
                byte[] stored51 = (byte[]) source.entries().get('Z');
                Character c51 = '\u017b';
                byte[] bytes51 = stored51 == null ? (byte[]) GlyphSource.defaults.getValue() : stored51;
                Pair upperZDot = new Pair(c51, bytes51);
                byte[] stored52 = (byte[]) source.entries().get('Z');
                Character c52 = '\u0179';
                byte[] bytes52 = stored52 == null ? (byte[]) GlyphSource.defaults.getValue() : stored52;
                Pair upperZAcute = new Pair(c52, bytes52);
                // The lowercase a forms mirror the uppercase ones and borrow 'a'. Uppercase and
                // lowercase bases are separate keys, so a stored 'A' never fills in for a missing
                // 'a'.
                byte[] stored53 = (byte[]) source.entries().get('a');
                Character c53 = '\u00e0';
                byte[] bytes53 = stored53 == null ? (byte[]) GlyphSource.defaults.getValue() : stored53;
                Pair lowerAGrave = new Pair(c53, bytes53);
                byte[] stored54 = (byte[]) source.entries().get('a');
                Character c54 = '\u00e1';
                byte[] bytes54 = stored54 == null ? (byte[]) GlyphSource.defaults.getValue() : stored54;
                Pair lowerAAcute = new Pair(c54, bytes54);
                byte[] stored55 = (byte[]) source.entries().get('a');
                Character c55 = '\u00e2';
                byte[] bytes55 = stored55 == null ? (byte[]) GlyphSource.defaults.getValue() : stored55;
                Pair lowerACircumflex = new Pair(c55, bytes55);
                byte[] stored56 = (byte[]) source.entries().get('a');
                Character c56 = '\u00e3';
                byte[] bytes56 = stored56 == null ? (byte[]) GlyphSource.defaults.getValue() : stored56;
                Pair lowerATilde = new Pair(c56, bytes56);
                byte[] stored57 = (byte[]) source.entries().get('a');
                Character c57 = '\u00e4';
                byte[] bytes57 = stored57 == null ? (byte[]) GlyphSource.defaults.getValue() : stored57;
                Pair lowerADiaeresis = new Pair(c57, bytes57);
                byte[] stored58 = (byte[]) source.entries().get('a');
                Character c58 = '\u00e5';
                byte[] bytes58 = stored58 == null ? (byte[]) GlyphSource.defaults.getValue() : stored58;
                Pair lowerARing = new Pair(c58, bytes58);
                // a with ogonek (U+0105) sits between the Latin-1 a forms and the ae ligature and
                // borrows 'a' like them.
                byte[] stored59 = (byte[]) source.entries().get('a');
                Character c59 = '\u0105';
                byte[] bytes59 = stored59 == null ? (byte[]) GlyphSource.defaults.getValue() : stored59;
                Pair lowerAOgonek = new Pair(c59, bytes59);
                byte[] stored60 = (byte[]) source.entries().get('a');
                Character c60 = '\u00e6';
                byte[] bytes60 = stored60 == null ? (byte[]) GlyphSource.defaults.getValue() : stored60;
                Pair lowerAe = new Pair(c60, bytes60);
                // The lowercase c forms borrow 'c', which the cent sign also used, so four keys
                // share that entry when 'c' is stored.
                byte[] stored61 = (byte[]) source.entries().get('c');
                Character c61 = '\u00e7';
                byte[] bytes61 = stored61 == null ? (byte[]) GlyphSource.defaults.getValue() : stored61;
                Pair lowerCCedilla = new Pair(c61, bytes61);
                byte[] stored62 = (byte[]) source.entries().get('c');
                Character c62 = '\u010d';
                byte[] bytes62 = stored62 == null ? (byte[]) GlyphSource.defaults.getValue() : stored62;
                Pair lowerCCaron = new Pair(c62, bytes62);
                byte[] stored63 = (byte[]) source.entries().get('c');
                Character c63 = '\u0107';
                byte[] bytes63 = stored63 == null ? (byte[]) GlyphSource.defaults.getValue() : stored63;
                Pair lowerCAcute = new Pair(c63, bytes63);
                // The lowercase e forms borrow 'e'. The first is written as a conditional
                // expression and the rest return to the if-block form, with identical results.
                byte[] stored64 = (byte[]) source.entries().get('e');
                Character c64 = '\u00e8';
                byte[] bytes64 = stored64 == null ? (byte[]) GlyphSource.defaults.getValue() : stored64;
                Pair lowerEGrave = new Pair(c64, bytes64);
                byte[] stored65 = (byte[]) source.entries().get('e');
                Character c65 = '\u00e9';
                byte[] bytes65 = stored65;
                if (stored65 == null) {
                    Object fallback65 = GlyphSource.defaults.getValue();
                    bytes65 = (byte[]) fallback65;
                }
                Pair lowerEAcute = new Pair(c65, bytes65);
                byte[] stored66 = (byte[]) source.entries().get('e');
                Character c66 = '\u00ea';
                byte[] bytes66 = stored66;
                if (stored66 == null) {
                    Object fallback66 = GlyphSource.defaults.getValue();
                    bytes66 = (byte[]) fallback66;
                }
                Pair lowerECircumflex = new Pair(c66, bytes66);
                byte[] stored67 = (byte[]) source.entries().get('e');
                Character c67 = '\u00eb';
                byte[] bytes67 = stored67;
                if (stored67 == null) {
                    Object fallback67 = GlyphSource.defaults.getValue();
                    bytes67 = (byte[]) fallback67;
                }
                Pair lowerEDiaeresis = new Pair(c67, bytes67);
                byte[] stored68 = (byte[]) source.entries().get('e');
                Character c68 = '\u011b';
                byte[] bytes68 = stored68;
                if (stored68 == null) {
                    Object fallback68 = GlyphSource.defaults.getValue();
                    bytes68 = (byte[]) fallback68;
                }
                Pair lowerECaron = new Pair(c68, bytes68);
                byte[] stored69 = (byte[]) source.entries().get('e');
                Character c69 = '\u0119';
                byte[] bytes69 = stored69;
                if (stored69 == null) {
                    Object fallback69 = GlyphSource.defaults.getValue();
                    bytes69 = (byte[]) fallback69;
                }
                Pair lowerEOgonek = new Pair(c69, bytes69);
                // Four lowercase i forms (U+00EC to U+00EF) borrow 'i'.
                byte[] stored70 = (byte[]) source.entries().get('i');
                Character c70 = '\u00ec';
                byte[] bytes70 = stored70;
                if (stored70 == null) {
                    Object fallback70 = GlyphSource.defaults.getValue();
                    bytes70 = (byte[]) fallback70;
                }
                Pair lowerIGrave = new Pair(c70, bytes70);
                byte[] stored71 = (byte[]) source.entries().get('i');
                Character c71 = '\u00ed';
                byte[] bytes71 = stored71;
                if (stored71 == null) {
                    Object fallback71 = GlyphSource.defaults.getValue();
                    bytes71 = (byte[]) fallback71;
                }
                Pair lowerIAcute = new Pair(c71, bytes71);
                byte[] stored72 = (byte[]) source.entries().get('i');
                Character c72 = '\u00ee';
                byte[] bytes72 = stored72;
                if (stored72 == null) {
                    Object fallback72 = GlyphSource.defaults.getValue();
                    bytes72 = (byte[]) fallback72;
                }
                Pair lowerICircumflex = new Pair(c72, bytes72);
                byte[] stored73 = (byte[]) source.entries().get('i');
                Character c73 = '\u00ef';
                byte[] bytes73 = stored73;
                if (stored73 == null) {
                    Object fallback73 = GlyphSource.defaults.getValue();
                    bytes73 = (byte[]) fallback73;
                }
                Pair lowerIDiaeresis = new Pair(c73, bytes73);
                // l with stroke borrows 'l'. The n tilde and n acute after it borrow 'n'.
                byte[] stored74 = (byte[]) source.entries().get('l');
                Character c74 = '\u0142';
                byte[] bytes74 = stored74;
                if (stored74 == null) {
                    Object fallback74 = GlyphSource.defaults.getValue();
                    bytes74 = (byte[]) fallback74;
                }
                Pair lowerLStroke = new Pair(c74, bytes74);
                byte[] stored75 = (byte[]) source.entries().get('n');
                Character c75 = '\u00f1';
                byte[] bytes75 = stored75;
                if (stored75 == null) {
                    Object fallback75 = GlyphSource.defaults.getValue();
                    bytes75 = (byte[]) fallback75;
                }
                Pair lowerNTilde = new Pair(c75, bytes75);
                byte[] stored76 = (byte[]) source.entries().get('n');
                Character c76 = '\u0144';
                byte[] bytes76 = stored76;
                if (stored76 == null) {
                    Object fallback76 = GlyphSource.defaults.getValue();
                    bytes76 = (byte[]) fallback76;
                }
                Pair lowerNAcute = new Pair(c76, bytes76);
                // Five lowercase o forms borrow 'o'. As with the uppercase set, the o with stroke
                // below also uses 'o', after the division sign.
                byte[] stored77 = (byte[]) source.entries().get('o');
                Character c77 = '\u00f2';
                byte[] bytes77 = stored77;
                if (stored77 == null) {
                    Object fallback77 = GlyphSource.defaults.getValue();
                    bytes77 = (byte[]) fallback77;
                }
                Pair lowerOGrave = new Pair(c77, bytes77);
                byte[] stored78 = (byte[]) source.entries().get('o');
                Character c78 = '\u00f3';
                byte[] bytes78 = stored78;
                if (stored78 == null) {
                    Object fallback78 = GlyphSource.defaults.getValue();
                    bytes78 = (byte[]) fallback78;
                }
                Pair lowerOAcute = new Pair(c78, bytes78);
                byte[] stored79 = (byte[]) source.entries().get('o');
                Character c79 = '\u00f4';
                byte[] bytes79 = stored79;
                if (stored79 == null) {
                    Object fallback79 = GlyphSource.defaults.getValue();
                    bytes79 = (byte[]) fallback79;
                }
                Pair lowerOCircumflex = new Pair(c79, bytes79);
                byte[] stored80 = (byte[]) source.entries().get('o');
                Character c80 = '\u00f5';
                byte[] bytes80 = stored80;
                if (stored80 == null) {
                    Object fallback80 = GlyphSource.defaults.getValue();
                    bytes80 = (byte[]) fallback80;
                }
                Pair lowerOTilde = new Pair(c80, bytes80);
                byte[] stored81 = (byte[]) source.entries().get('o');
                Character c81 = '\u00f6';
                byte[] bytes81 = stored81;
                if (stored81 == null) {
                    Object fallback81 = GlyphSource.defaults.getValue();
                    bytes81 = (byte[]) fallback81;
                }
                Pair lowerODiaeresis = new Pair(c81, bytes81);
                // The division sign (U+00F7) is the only derived key whose base is '/'. A source
                // without '/' gives it the defaults value even when every letter is present.
                byte[] stored82 = (byte[]) source.entries().get('/');
                Character c82 = '\u00f7';
                byte[] bytes82 = stored82;
                if (stored82 == null) {
                    Object fallback82 = GlyphSource.defaults.getValue();
                    bytes82 = (byte[]) fallback82;
                }
                Pair division = new Pair(c82, bytes82);
                // o with stroke (U+00F8) borrows 'o', making six lowercase o keys that share that
                // entry when it is stored.
                byte[] stored83 = (byte[]) source.entries().get('o');
                Character c83 = '\u00f8';
                byte[] bytes83 = stored83;
                if (stored83 == null) {
                    Object fallback83 = GlyphSource.defaults.getValue();
                    bytes83 = (byte[]) fallback83;
                }
                Pair lowerOStroke = new Pair(c83, bytes83);
                // r caron and the two s forms that follow borrow 'r' and 's'.
                byte[] stored84 = (byte[]) source.entries().get('r');
                Character c84 = '\u0159';
                byte[] bytes84 = stored84;
                if (stored84 == null) {
                    Object fallback84 = GlyphSource.defaults.getValue();
                    bytes84 = (byte[]) fallback84;
                }
                Pair lowerRCaron = new Pair(c84, bytes84);
                byte[] stored85 = (byte[]) source.entries().get('s');
                Character c85 = '\u0161';
                byte[] bytes85 = stored85;
                if (stored85 == null) {
                    Object fallback85 = GlyphSource.defaults.getValue();
                    bytes85 = (byte[]) fallback85;
                }
                Pair lowerSCaron = new Pair(c85, bytes85);
                byte[] stored86 = (byte[]) source.entries().get('s');
                Character c86 = '\u015b';
                byte[] bytes86 = stored86;
                if (stored86 == null) {
                    Object fallback86 = GlyphSource.defaults.getValue();
                    bytes86 = (byte[]) fallback86;
                }
                Pair lowerSAcute = new Pair(c86, bytes86);
                // Four lowercase u forms borrow 'u', which the micro sign also used, giving five
                // keys on that entry.
                byte[] stored87 = (byte[]) source.entries().get('u');
                Character c87 = '\u00f9';
                byte[] bytes87 = stored87;
                if (stored87 == null) {
                    Object fallback87 = GlyphSource.defaults.getValue();
                    bytes87 = (byte[]) fallback87;
                }
                Pair lowerUGrave = new Pair(c87, bytes87);
                byte[] stored88 = (byte[]) source.entries().get('u');
                Character c88 = '\u00fa';
                byte[] bytes88 = stored88;
                if (stored88 == null) {
                    Object fallback88 = GlyphSource.defaults.getValue();
                    bytes88 = (byte[]) fallback88;
                }
                Pair lowerUAcute = new Pair(c88, bytes88);
                byte[] stored89 = (byte[]) source.entries().get('u');
                Character c89 = '\u00fb';
                byte[] bytes89 = stored89;
                if (stored89 == null) {
                    Object fallback89 = GlyphSource.defaults.getValue();
                    bytes89 = (byte[]) fallback89;
                }
                // TuplesKt.to builds the same Pair as the constructor used above, so switching
                // styles here changes nothing in the map.
                Pair lowerUCircumflex = TuplesKt.to(c89, bytes89);
                byte[] stored90 = (byte[]) source.entries().get('u');
                Character c90 = '\u00fc';
                byte[] bytes90 = stored90;
                if (stored90 == null) {
                    Object fallback90 = GlyphSource.defaults.getValue();
                    bytes90 = (byte[]) fallback90;
                }
                Pair lowerUDiaeresis = TuplesKt.to(c90, bytes90);
                // w acute (U+1E83) borrows 'w'. The y acute and y diaeresis after it both borrow
                // 'y'.
                byte[] stored91 = (byte[]) source.entries().get('w');
                Character c91 = '\u1e83';
                byte[] bytes91 = stored91;
                if (stored91 == null) {
                    Object fallback91 = GlyphSource.defaults.getValue();
                    bytes91 = (byte[]) fallback91;
                }
                Pair lowerWAcute = TuplesKt.to(c91, bytes91);
                byte[] stored92 = (byte[]) source.entries().get('y');
                Character c92 = '\u00fd';
                byte[] bytes92 = stored92;
                if (stored92 == null) {
                    Object fallback92 = GlyphSource.defaults.getValue();
                    bytes92 = (byte[]) fallback92;
                }
                Pair lowerYAcute = TuplesKt.to(c92, bytes92);
                // y with diaeresis (U+00FF) is the last Latin-1 character in the table. The
                // remaining z forms lie in Latin Extended-A.
                byte[] stored93 = (byte[]) source.entries().get('y');
                Character c93 = '\u00ff';
                byte[] bytes93 = stored93;
                if (stored93 == null) {
                    Object fallback93 = GlyphSource.defaults.getValue();
                    bytes93 = (byte[]) fallback93;
                }
                Pair lowerYDiaeresis = TuplesKt.to(c93, bytes93);
                // The three lowercase z forms borrow 'z'. The last one is not stored in a local
                // Pair but is built inline as the final mapOf argument.
                byte[] stored94 = (byte[]) source.entries().get('z');
                Character c94 = '\u017e';
                byte[] bytes94 = stored94;
                if (stored94 == null) {
                    Object fallback94 = GlyphSource.defaults.getValue();
                    bytes94 = (byte[]) fallback94;
                }
                Pair lowerZCaron = TuplesKt.to(c94, bytes94);
                byte[] stored95 = (byte[]) source.entries().get('z');
                Character c95 = '\u017c';
                byte[] bytes95 = stored95;
                if (stored95 == null) {
                    Object fallback95 = GlyphSource.defaults.getValue();
                    bytes95 = (byte[]) fallback95;
                }
                Pair lowerZDot = TuplesKt.to(c95, bytes95);
                // z acute (U+017A) finishes the table. Its pair is made at the return statement,
                // so bytes96 must already be settled there, which this block ensures.
                byte[] stored96 = (byte[]) source.entries().get('z');
                Character c96 = '\u017a';
                byte[] bytes96 = stored96;
                if (stored96 == null) {
                    Object fallback96 = GlyphSource.defaults.getValue();
                    bytes96 = (byte[]) fallback96;
                }
                // mapOf receives the 96 pairs listed above. Their keys are all distinct, so none
                // is overwritten and the map holds exactly 96 entries. Kotlin's vararg mapOf fills
                // a LinkedHashMap, which keeps this argument order when iterated. The keys are
                // Character objects, so callers must look up with a char or Character, not an int
                // code point.
                return MapsKt.mapOf(superscriptOne, superscriptTwo, superscriptThree, leftGuillemet, rightGuillemet, micro, yen, euro, cent, upperAGrave, upperAAcute, upperACircumflex, upperATilde, upperADiaeresis, upperARing, upperAOgonek, upperAe, upperCCedilla, upperCCaron, upperCAcute, upperEGrave, upperEAcute, upperECircumflex, upperEDiaeresis, upperECaron, upperEOgonek, upperIGrave, upperIAcute, upperICircumflex, upperIDiaeresis, upperLStroke, upperNTilde, upperNAcute, upperOGrave, upperOAcute, upperOCircumflex, upperOTilde,
                        upperODiaeresis, multiplication, upperOStroke, upperRCaron, upperSCaron, upperSAcute, upperUGrave, upperUAcute, upperUCircumflex, upperUDiaeresis, upperWAcute, upperYAcute, upperZCaron, upperZDot, upperZAcute, lowerAGrave, lowerAAcute,
                        lowerACircumflex, lowerATilde, lowerADiaeresis, lowerARing, lowerAOgonek, lowerAe, lowerCCedilla, lowerCCaron, lowerCAcute, lowerEGrave, lowerEAcute, lowerECircumflex, lowerEDiaeresis, lowerECaron, lowerEOgonek, lowerIGrave, lowerIAcute, lowerICircumflex,
                        lowerIDiaeresis, lowerLStroke, lowerNTilde, lowerNAcute, lowerOGrave, lowerOAcute, lowerOCircumflex, lowerOTilde, lowerODiaeresis, division, lowerOStroke, lowerRCaron, lowerSCaron, lowerSAcute, lowerUGrave, lowerUAcute, lowerUCircumflex, lowerUDiaeresis, lowerWAcute, lowerYAcute, lowerYDiaeresis,
                        lowerZCaron, lowerZDot,
                        TuplesKt.to(c96, bytes96));
        }
    }
}
