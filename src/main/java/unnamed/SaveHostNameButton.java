/*
 * Builds one save action at construction, capturing the store, the edited host and three states,
 * and draws an enabled "Save" button that runs it. Saving trims the typed name, so "  Study " is
 * stored as "Study". It writes a KnownHost that keeps the old address, port, fingerprint and
 * paired flag, and clears inspected last.
 */
package unnamed;

import io.unom.punktfunk.kit.security.KnownHost;
import io.unom.punktfunk.kit.security.KnownHostStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** The known-host dialog's "Save" button: stores the new name, reloads the list and closes. */
public final class SaveHostNameButton implements Function2 {
    public final Function0<Unit> $save;

    public SaveHostNameButton(KnownHostStore store, KnownHost known, MutableValue knownHostName, MutableValue knownHosts, MutableValue inspected) {
        this.$save = () -> {
            String name = StringsKt.trim((String) knownHostName.getValue()).toString();
            store.save(new KnownHost(known.getAddress(), known.getPort(), name, known.getFpHex(), known.getPaired()));
            // The list is re-read from the store after the save, so it shows the new name.
            knownHosts.setValue(store.all());
            inspected.setValue(null);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Composer) obj).button("Save", true, this.$save);
        return Unit.INSTANCE;
    }
}
