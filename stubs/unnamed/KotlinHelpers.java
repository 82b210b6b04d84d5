/*
 * Stand-ins for small runtime helpers that the decompiled files name under other names.
 */
package unnamed;

/** A saver; EMPTY is the sentinel of a slot not filled yet. */
interface jh1 {
}

final class SaverDefaults {
    static final StateSaver EMPTY = new StateSaver(0);
}

final class xn {
    static final jh1 a = SaverDefaults.EMPTY;
}

final class jo {
    static int U(int flags) {
        return flags;
    }
}

final class l2 {
    static int b(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    static int c(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
