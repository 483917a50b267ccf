package o;

import android.view.View;

public final class PresetClickListener implements View.OnClickListener {
    private PresetHost enabled;
    private CroatiaReferenceParserTemplateResult result;

    /**
     * The host and result are stored here and passed to PresetActions.read on every click.
     */
    public PresetClickListener(PresetHost pigeonRestorationManager, CroatiaReferenceParserTemplateResult tile) {
        this.enabled = pigeonRestorationManager;
        this.result = tile;
    }

    @Override
    public final void onClick(View view) {
        PresetActions.read(this.enabled, this.result);
    }
}
