/*
 * Click listener that forwards each click to SpecificationsScreen.handleTemplateClick, passing the
 * screen and template captured at construction. The clicked view itself is ignored.
 */
package o;

import android.view.View;

import app.ActionAbstract;

public final class UseCardClickListener implements View.OnClickListener {
    private SpecificationsScreen specifications;
    private ActionAbstract template;

    public UseCardClickListener(SpecificationsScreen specifications, ActionAbstract template) {
        this.specifications = specifications;
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        SpecificationsScreen.handleTemplateClick(this.specifications, this.template);
    }
}
