/* UI stand-in for Compose's MutableState: setting a new value schedules one recomposition. */
package unnamed;

import java.util.Objects;

public class MutableValue<T> implements ur0<T> {
    private volatile T value;

    MutableValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Composer.invalidate();
        }
    }
}
