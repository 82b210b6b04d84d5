/*
 * Immutable stream settings: size, refresh rate, bitrate, compositor, gamepad and audio channel
 * codes, plus three feature flags. copy$default builds a changed instance by taking every masked
 * field from an existing one. equals and hashCode both cover all ten fields, and toString prints
 * them under the label "Settings".
 */
package unnamed;

public final class HostSpec {
    public final int width;
    public final int height;
    public final int hz;
    public final int bitrateKbps;
    public final int compositor;
    public final int gamepad;
    public final int audioChannels;
    public final boolean micEnabled;
    public final boolean statsHudEnabled;
    public final boolean trackpadMode;

    public HostSpec(int width, int height, int hz, int bitrateKbps, int compositor, int gamepad, int audioChannels, boolean micEnabled, boolean statsHudEnabled, boolean trackpadMode) {
        this.width = width;
        this.height = height;
        this.hz = hz;
        this.bitrateKbps = bitrateKbps;
        this.compositor = compositor;
        this.gamepad = gamepad;
        this.audioChannels = audioChannels;
        this.micEnabled = micEnabled;
        this.statsHudEnabled = statsHudEnabled;
        this.trackpadMode = trackpadMode;
    }

    // Every field whose bit is set in mask is taken from hostSpec instead of from the argument.
    public static HostSpec copy$default(HostSpec hostSpec, int width, int height, int hz, int bitrateKbps, int compositor, int gamepad, int audioChannels, boolean micEnabled, boolean statsHudEnabled, boolean trackpadMode, int mask) {
        // Mask bits follow field order: 1 width, 2 height, 4 hz, 8 bitrateKbps, 16 compositor, 32
        // gamepad, 64 audioChannels, 128 micEnabled, 256 statsHudEnabled, 512 trackpadMode. Mask
        // 1020 (1023 minus 3) keeps everything except width and height, which then come from the
        // arguments. Any argument whose bit is set is ignored.
        return new HostSpec((mask & 1) != 0 ? hostSpec.width : width, (mask & 2) != 0 ? hostSpec.height : height, (mask & 4) != 0 ? hostSpec.hz : hz, (mask & 8) != 0 ? hostSpec.bitrateKbps : bitrateKbps, (mask & 16) != 0 ? hostSpec.compositor : compositor, (mask & 32) != 0 ? hostSpec.gamepad : gamepad, (mask & 64) != 0 ? hostSpec.audioChannels : audioChannels, (mask & 128) != 0 ? hostSpec.micEnabled : micEnabled, (mask & 256) != 0 ? hostSpec.statsHudEnabled : statsHudEnabled, (mask & 512) != 0 ? hostSpec.trackpadMode : trackpadMode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostSpec)) {
            return false;
        }
        HostSpec hostSpec = (HostSpec) obj;
        // Two settings are equal only when all ten fields match, booleans included.
        return this.width == hostSpec.width && this.height == hostSpec.height && this.hz == hostSpec.hz && this.bitrateKbps == hostSpec.bitrateKbps && this.compositor == hostSpec.compositor && this.gamepad == hostSpec.gamepad && this.audioChannels == hostSpec.audioChannels && this.micEnabled == hostSpec.micEnabled && this.statsHudEnabled == hostSpec.statsHudEnabled && this.trackpadMode == hostSpec.trackpadMode;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order from width through statsHudEnabled, and
        // trackpadMode's Boolean hash is added at the end. A field added to equals needs to be
        // folded in here as well.
        return Boolean.hashCode(this.trackpadMode) + l2.c(l2.c(l2.b(this.audioChannels, l2.b(this.gamepad, l2.b(this.compositor, l2.b(this.bitrateKbps, l2.b(this.hz, l2.b(this.height, Integer.hashCode(this.width) * 31, 31), 31), 31), 31), 31), 31), 31, this.micEnabled), 31, this.statsHudEnabled);
    }

    @Override
    public final String toString() {
        // The printed label is "Settings" rather than the class name, followed by each field as
        // name=value in declaration order.
        return "Settings(width=" + this.width + ", height=" + this.height + ", hz=" + this.hz + ", bitrateKbps=" + this.bitrateKbps + ", compositor=" + this.compositor
                + ", gamepad=" + this.gamepad + ", audioChannels=" + this.audioChannels + ", micEnabled=" + this.micEnabled + ", statsHudEnabled=" + this.statsHudEnabled
                + ", trackpadMode=" + this.trackpadMode + ")";
    }
}
