/*
 * Looks up a SizeOverride in QuirkRegistry once, through the public constructor, and exposes it as
 * a final field.
 */
package common;

public final class ReturnOverlapHolder {

    public final SizeOverride settings;

    public ReturnOverlapHolder() {
        this(QuirkRegistry.get(SizeOverride.class));
    }

    private ReturnOverlapHolder(SizeOverride sizeOverride) {
        this.settings = sizeOverride;
    }
}
