/*
 * Stand-ins for Kotlin-library helpers that the decompiled files name under other names; each
 * hands on to the Kotlin library or the JDK.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** A saver; EMPTY is the sentinel of a slot not filled yet. */
interface jh1 {
}

final class SaverDefaults {
    static final StateSaver EMPTY = new StateSaver(0);
}

final class xn {
    static final jh1 a = SaverDefaults.EMPTY;
}

final class pc {
    static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }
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

final class StringUtils {
    static CharSequence trim(String s) {
        return StringsKt.trim(s);
    }
}

final class HostMatch {
    static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

final class SizeUtils {
    static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}

final class Preconditions {
    static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

final class DefaultHostName {
    static final List<Object> EMPTY = CollectionsKt.emptyList();
}

/** Coroutine scope. */
interface ps extends kotlinx.coroutines.CoroutineScope {
}
