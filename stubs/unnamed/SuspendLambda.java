/* Stand-in for a Kotlin suspend lambda's base class under its obfuscated name. */
package unnamed;

/** A suspend lambda's base: arity and completion. */
abstract class SuspendLambda implements jr {
    final int arity;
    final jr completion;

    SuspendLambda(int arity, jr completion) {
        this.arity = arity;
        this.completion = completion;
    }

    abstract jr o(jr completion, Object value);

    abstract Object q(Object result);
}
