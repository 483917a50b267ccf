/*
 * Forwards a view click to TemplateAdapter.ViewHolder.ClickHandler.handleClick with the view
 * holder and template captured at construction; the clicked View is not passed on.
 */
package app;

import android.view.View;

public final class ReceiverClickListener implements View.OnClickListener {
    private TemplateAdapter.ViewHolder receiver;
    private BosniaAndHerzegovinaReferenceParserTemplate template;

    public ReceiverClickListener(TemplateAdapter.ViewHolder receiver, BosniaAndHerzegovinaReferenceParserTemplate bosniaAndHerzegovinaReferenceParserTemplate) {
        this.receiver = receiver;
        this.template = bosniaAndHerzegovinaReferenceParserTemplate;
    }

    @Override
    public final void onClick(View view) {
        TemplateAdapter.ViewHolder.ClickHandler.handleClick(this.receiver, this.template);
    }
}
