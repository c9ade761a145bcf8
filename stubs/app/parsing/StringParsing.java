// Stand-in for a kotlin.text facade part under the renamed name the number parser extends; the
// parser calls none of its members.
package app.parsing;

public abstract class StringParsing {
}
