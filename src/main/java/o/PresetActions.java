package o;

/** Hands a preset tile's click to its host (o.PresetClickListener). */
public final class PresetActions {
    private PresetActions() {
    }

    public static void handleClick(PresetHost host, CroatiaReferenceParserTemplateResult tile) {
        host.onPresetClick(tile);
    }
}
