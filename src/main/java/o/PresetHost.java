package o;

/** The host of the preset tiles, told which tile was clicked (o.PresetClickListener). */
public interface PresetHost {
    void onPresetClick(CroatiaReferenceParserTemplateResult tile);
}
