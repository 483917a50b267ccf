// Stand-in for the wallet library's callbacks base (play-services-tapandpay's ITapAndPayServiceCallbacks stub, served by no
// registry) that app.UnsupportedPaymentCallbacks extends: just the callbacks it declares.
package app;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;
import com.google.android.gms.tapandpay.firstparty.TokenDetails;

import o.Transaction;

public abstract class PaymentServiceCallbacks {
    public abstract void onStatus(Status status);

    public abstract void onWalletIdReceived(Status status, String walletId);

    public abstract void onActiveAccountReceived(Status status, ActiveAccountInfo accountInfo);

    public abstract void onCardsReceived(Status status, CardList cards);

    public abstract void onSecurityParamsReceived(Status status, SecurityParams params);

    public abstract void onNotificationSettingsReceived(Status status, NotificationSettings settings);

    public abstract void onPaymentMethodsReceived(Status status, PaymentMethodList methods);

    public abstract void onDeviceUnlockedChecked(Status status, boolean unlocked);

    public abstract void onAttestationReceived(Status status, byte[] attestation);

    public abstract void onTokenSelected(Status status);

    public abstract void onInAppCredentialRetrieved(Status status, RetrieveInAppPaymentCredentialResponse response);

    public abstract void onHardwareIdReceived(Status status, String hardwareId);

    public abstract void onChipTransactionsReceived(Status status, ChipTransactionList transactions);

    public abstract void onPushSessionCreated(Status status, PushSession session);

    public abstract void onServerPushCompleted(Status status, ServerPushResult result);

    public abstract void onWalletConfigReceived(Status status, WalletConfig config);

    public abstract void onContactlessStatusReceived(Status status, ContactlessStatus contactlessStatus);

    public abstract void onNotificationsEnabledChecked(Status status, boolean enabled);

    public abstract void onTokenDeleted(Status status);

    public abstract void onActiveAccountSet(Status status);

    public abstract void onNotificationsUpdated(Status status);

    public abstract void onWearPaymentsEnabled(Status status);

    public abstract void onWearPaymentsDisabled(Status status);

    public abstract void onOverrideReset(Status status);

    public abstract void onResourceReserved(Status status);

    public abstract void onResourceReleased(Status status);

    public abstract void onDeviceInfoSynced(Status status);

    public abstract void onEnvironmentReceived(Status status, String environment);

    public abstract void onEligibilityResultReceived(Status status, EligibilityResult result);

    public abstract void onTokenStateReceived(Status status, TokenState tokenState);

    public abstract void onTokenDetailsReceived(Status status, TokenDetails details);

    public abstract void onPayPalAvailabilityChecked(Status status, boolean available);

    public abstract void onPushDataReceived(Status status, Bundle bundle);

    public abstract void onDisconnected();

    public abstract void onSecurityParamsSet(Status status);

    public abstract void onAnalyticsContextReceived(Status status, String analyticsContext);

    public abstract void onTokenizationFinished(Status status, TokenizationResult result);

    public abstract void onEligibilityChecked(Status status, boolean eligible);

    public abstract void onTransactionsReceived(Status status, Transaction[] transactions);

    public abstract void onTransactionsCleared(Status status);

    public abstract void onAccountTokenized(Status status, String tokenId);

    public abstract void onDeviceInfoReceived(Status status, PaymentDeviceInfo deviceInfo);

    public abstract void onProvisioningDataReceived(Status status, ProvisioningData data);

    public abstract void onReservationReceived(Status status, ResourceReservation reservation);
}
