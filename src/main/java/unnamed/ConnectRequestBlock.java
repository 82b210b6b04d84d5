/*
 * Opens a streaming session on a background coroutine. invoke first makes a fresh copy through o
 * and then runs q on it. q reads the certificate and private key PEM from the captured identity,
 * and takes bitrate, compositor and audio channel count from the settings. It passes these with
 * host, port, size, refresh rate, gamepad and mic flags to NativeBridge.nativeConnect and returns
 * the result boxed as a Long.
 */
package unnamed;

import io.unom.punktfunk.kit.NativeBridge;
import io.unom.punktfunk.kit.security.ClientIdentity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectRequestBlock extends SuspendLambda implements Function2 {
    public final String $host;
    public final int $port;
    public final int $width;
    public final int $height;
    public final int $displayHz;
    public final ClientIdentity $identity;
    public final String $ticket;
    public final HostSpec $settings;
    public final int $gamepad;
    public final boolean $micOn;

    public ConnectRequestBlock(String host, int port, int width, int height, int displayHz, ClientIdentity identity, String ticket, HostSpec settings, int gamepad, boolean micOn, jr completion) {
        super(2, completion);
        this.$host = host;
        this.$port = port;
        this.$width = width;
        this.$height = height;
        this.$displayHz = displayHz;
        this.$identity = identity;
        this.$ticket = ticket;
        this.$settings = settings;
        this.$gamepad = gamepad;
        this.$micOn = micOn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call builds a new instance with the same captured values plus the given completion,
        // so one instance can start several runs.
        return ((ConnectRequestBlock) o((jr) obj2, scope)).q(Unit.INSTANCE);
    }

    @Override
    public final jr o(jr completion, Object obj) {
        return new ConnectRequestBlock(this.$host, this.$port, this.$width, this.$height, this.$displayHz, this.$identity, this.$ticket, this.$settings, this.$gamepad, this.$micOn, completion);
    }

    @Override
    public final Object q(Object obj) {
        ResultKt.throwOnFailure(obj);
        NativeBridge nativeBridge = NativeBridge.INSTANCE;
        ClientIdentity identity = this.$identity;
        String certPem = identity.getCertPem();
        String privateKeyPem = identity.getPrivateKeyPem();
        String str = this.$ticket;
        // A null ticket is sent to the native call as an empty string, so nativeConnect never
        // receives null here.
        if (str == null) {
            str = "";
        }
        HostSpec settings = this.$settings;
        // Gamepad and mic come from their own fields rather than from settings, so they may differ
        // from settings.gamepad and settings.micEnabled. The last argument is a fixed 10000.
        return new Long(nativeBridge.nativeConnect(this.$host, this.$port, this.$width, this.$height, this.$displayHz, certPem, privateKeyPem, str, settings.bitrateKbps, settings.compositor, this.$gamepad, this.$micOn, settings.audioChannels, 10000));
    }
}
