/*
 * Draws the PAIR dialog's body into the Composer from the first argument. It shows a prompt and a
 * PIN field, then the device-name field through AddHostForm.field, then the inline error when that
 * error is not null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The PAIR dialog's form (kind 2): the PIN (at most 4 digits), the device name and the inline error. */
public final class PairForm implements Function2 {
    public final MutableValue $pin;
    public final MutableValue $deviceName;
    public final MutableValue $inlineError;

    public PairForm(MutableValue pin, MutableValue deviceName, MutableValue inlineError, int kind) {
        this.$pin = pin;
        this.$deviceName = deviceName;
        this.$inlineError = inlineError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        composer.text("Enter the 4-digit PIN that the host shows.");
        composer.field("PIN", (String) this.$pin.getValue(), true, v -> {
            // Non-digits are stripped before truncating. Pasting "12-34-5" stores "1234", and
            // typing "12a3" stores "123".
            String digits = ((String) v).replaceAll("[^0-9]", "");
            this.$pin.setValue(digits.length() > 4 ? digits.substring(0, 4) : digits);
            return Unit.INSTANCE;
        });
        AddHostForm.field(composer, "Device name", this.$deviceName);
        String error = (String) this.$inlineError.getValue();
        // A null error draws nothing, so clearing the value removes the line.
        if (error != null) {
            composer.text(error);
        }
        return Unit.INSTANCE;
    }
}
