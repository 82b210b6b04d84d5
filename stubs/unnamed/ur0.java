/* UI stand-in: a readable and writable state (Compose's MutableState under its obfuscated name). */
package unnamed;

public interface ur0<T> {
    T getValue();

    void setValue(T value);
}
