/* Stand-in for kotlin.Unit under its obfuscated name. */
package unnamed;

/** The stand-in Unit. */
final class xq1 {
    static final xq1 a = new xq1();
}
