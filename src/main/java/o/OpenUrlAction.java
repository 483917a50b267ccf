/*
 * Command that opens its argument as a URL by starting an ACTION_VIEW activity with the app
 * context. When the message's rule allows only one showing, it marks the message as shown first.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Used to invoke openURL command
 */
final class OpenUrlAction extends ActionCommand {

    @Override
    protected final void execute() {
        Context context = null;
        try {
            context = AppEnvironment.getContext();
        } catch (AppEnvironment.ContextUnavailableException e) {
            e.getMessage();
            AppEnvironment.log(new Object[0]);
            // Without a context nothing can be launched, so the command ends before the message is
            // marked as shown.
            return;
        }

        if (showRule == MessageConfig.ShowRule.MESSAGE_SHOW_RULE_ONCE) {
            markAsShown();
        }

        String url = getArgument();

        AppEnvironment.logDebug();

        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (Exception ex) {
            ex.toString();
            AppEnvironment.logDebug();
        }
    }

    @Override
    protected final String getName() {
        return "OpenURL";
    }
}
