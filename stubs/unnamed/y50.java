/* Stand-in: a no-argument lambda (Kotlin's Function0 under its obfuscated name). */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface y50 extends Function0<Object> {
}
