/*
 * Holds an in-app message shown as an alert dialog with a title, text, a cancel button, an
 * optional confirm button and an optional url. parse fills the fields from the message JSON. show
 * then posts a ShowDialogTask to the main thread, which builds the dialog and stores it in
 * alertDialog. The button and cancel listeners report the user's choice back to the payload and
 * clear isVisible. A confirm click with a url also fills the url's tokens and opens it.
 * dismissDialog later closes the stored dialog if the state has moved on.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class DialogPayload extends InAppMessage {
    /**
     * Set by ShowDialogTask once the dialog is built, and reset to null by dismissDialog.
     */
    protected AlertDialog alertDialog;
    protected String cancelText;
    protected String confirmText;
    protected String content;
    protected String title;
    protected String url;

    // Drops the current dialog when the state has changed since it was shown.
    protected static void dismissDialog() {
        InAppMessage dialogDto = Messages.getCurrentMessage();
        if (dialogDto == null || !(dialogDto instanceof DialogPayload)) {
            return;
        }
        if (dialogDto.shownState != Utils.getCurrentState()) {
            DialogPayload dialogPayload = (DialogPayload) dialogDto;
            if (dialogPayload.alertDialog != null && dialogPayload.alertDialog.isShowing()) {
                dialogPayload.alertDialog.dismiss();
            }
            // Cleared even when the dialog was no longer showing, so a later dismissDialog call
            // finds nothing to close.
            dialogPayload.alertDialog = null;
        }
    }

    static final class ShowDialogTask implements Runnable {
        private final DialogPayload payload;

        public ShowDialogTask(DialogPayload payload) {
            this.payload = payload;
        }

        @Override
        public final void run() {
            Activity activity;
            try {
                // With no current activity there is nothing to attach the dialog to, so the task
                // logs and returns, and isVisible is left as it was.
                activity = Utils.getCurrentActivity();
            } catch (Utils.NoActivityException e) {
                e.getMessage();
                Utils.logError(new Object[0]);
                return;
            }
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(this.payload.title);
                builder.setMessage(this.payload.content);
                // The confirm button appears only when confirmText is non-empty. The cancel button
                // is always added, because parse rejects an empty cancel text.
                if (!(this.payload.confirmText == null || this.payload.confirmText.isEmpty())) {
                    builder.setPositiveButton(this.payload.confirmText, new PositiveClickListener(this.payload));
                }
                builder.setNegativeButton(this.payload.cancelText, new NegativeClickListener(this.payload));
                builder.setOnCancelListener(new CancelListener(this.payload));
                this.payload.alertDialog = builder.create();
                // Touches outside the dialog do not close it. The back key still cancels it, and
                // that cancel goes through CancelListener.
                this.payload.alertDialog.setCanceledOnTouchOutside(false);
                this.payload.alertDialog.show();
                // Set only after show() returns. If building or showing throws, the catch below
                // logs the error and isVisible does not change.
                this.payload.isVisible = true;
            } catch (Exception e) {
                e.toString();
                Utils.logDebug();
            }
        }

        static final class NegativeClickListener implements DialogInterface.OnClickListener {
            private final DialogPayload payload;

            public NegativeClickListener(DialogPayload payload) {
                this.payload = payload;
            }

            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // The cancel button and a back-key cancel do the same thing: report onCancelled
                // and mark the payload as not visible.
                this.payload.onCancelled();
                this.payload.isVisible = false;
            }
        }

        static final class CancelListener implements DialogInterface.OnCancelListener {
            private final DialogPayload payload;

            public CancelListener(DialogPayload payload) {
                this.payload = payload;
            }

            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                this.payload.onCancelled();
                this.payload.isVisible = false;
            }
        }

        static final class PositiveClickListener implements DialogInterface.OnClickListener {
            private final DialogPayload payload;

            public PositiveClickListener(DialogPayload payload) {
                this.payload = payload;
            }

            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                this.payload.onConfirmed();
                this.payload.isVisible = false;
                if (this.payload.url != null && this.payload.url.length() > 0) {
                    new HashMap<>();
                    DialogPayload dialogPayload = this.payload;
                    // The token map starts from the tokens found in the url. The entries below
                    // then add or overwrite the standard placeholders.
                    AbstractMap params = dialogPayload.buildTokenMap(DialogPayload.findTokens(dialogPayload.url), true);
                    // userId and trackingId default to "0" and get their real values only under
                    // opt-in. For example, a url with {userId} gets "0" when the user has not
                    // opted in.
                    params.put("{userId}", "0");
                    params.put("{trackingId}", "0");
                    params.put("{messageId}", this.payload.messageId);
                    params.put("{lifetimeValue}", LifetimeValue.getValue().toString());
                    if (AppConfig.getInstance().privacyStatus == PrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN) {
                        // Under opt-in, a null id becomes an empty string rather than "0".
                        params.put("{userId}", Utils.getUserId() == null ? "" : Utils.getUserId());
                        params.put("{trackingId}", Utils.getTrackingId() != null ? Utils.getTrackingId() : "");
                    }
                    String targetUrl = Utils.replaceTokens(this.payload.url, params);
                    Activity activity;
                    try {
                        activity = Utils.getCurrentActivity();
                    } catch (Utils.NoActivityException e) {
                        e.getMessage();
                        Utils.logError(new Object[0]);
                        return;
                    }
                    try {
                        // ACTION_VIEW lets the system choose which app handles the url. If
                        // starting the activity fails, the error is logged and nothing else
                        // happens.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(targetUrl));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.toString();
                        Utils.logDebug();
                    }
                }
            }
        }
    }

    @Override
    protected final boolean parse(JSONObject json) {
        if (json == null || json.length() <= 0) {
            return false;
        }
        // The base fields, including messageId, are parsed first, so the warnings below can refer
        // to the message.
        if (!super.parse(json)) {
            return false;
        }
        JSONObject payloadJson;
        try {
            // A missing or empty "payload" object rejects the whole message.
            payloadJson = json.getJSONObject("payload");
            if (payloadJson.length() <= 0) {
                String id = messageId;
                Utils.logWarning();
                return false;
            }
        } catch (JSONException e) {
            String id = messageId;
            Utils.logWarning();
            return false;
        }
        try {
            // title, content and cancel are each required and must be non-empty, and each is
            // checked in turn. The first failure returns false, so fields read before it stay set.
            this.title = payloadJson.getString("title");
            if (this.title.length() <= 0) {
                String id = messageId;
                Utils.logWarning();
                return false;
            }
        } catch (JSONException e) {
            String id = messageId;
            Utils.logWarning();
            return false;
        }
        try {
            this.content = payloadJson.getString("content");
            if (this.content.length() <= 0) {
                String id = messageId;
                Utils.logWarning();
                return false;
            }
        } catch (JSONException e) {
            String id = messageId;
            Utils.logWarning();
            return false;
        }
        try {
            this.cancelText = payloadJson.getString("cancel");
            if (this.cancelText.length() <= 0) {
                String id = messageId;
                Utils.logWarning();
                return false;
            }
        } catch (JSONException e) {
            String id = messageId;
            Utils.logWarning();
            return false;
        }
        try {
            // confirm and url are optional. If either key is missing, only a debug log is written
            // and the field keeps its previous value (null for a fresh payload).
            this.confirmText = payloadJson.getString("confirm");
        } catch (JSONException e) {
            Utils.logDebug();
        }
        try {
            this.url = payloadJson.getString("url");
        } catch (JSONException e) {
            Utils.logDebug();
        }
        return true;
    }

    @Override
    protected final void show() {
        // The payload is shown only when at least one button has text.
        if ((this.cancelText != null && this.cancelText.length() > 0) || (this.confirmText != null && this.confirmText.length() > 0)) {
            super.show();
            // super.show and onShown run on the calling thread before the dialog is posted. They
            // are therefore reported even if ShowDialogTask later finds no activity or fails to
            // show.
            onShown();
            new Handler(Looper.getMainLooper()).post(new ShowDialogTask(this));
        }
    }
}
