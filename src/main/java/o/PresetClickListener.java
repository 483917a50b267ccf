package o;

import android.view.View;

public final class PresetClickListener implements View.OnClickListener {
    private PresetHost host;
    private CroatiaReferenceParserTemplateResult tile;

    /**
     * The host and tile are stored here and passed to PresetActions.handleClick on every click.
     */
    public PresetClickListener(PresetHost host, CroatiaReferenceParserTemplateResult tile) {
        this.host = host;
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        PresetActions.handleClick(this.host, this.tile);
    }
}
