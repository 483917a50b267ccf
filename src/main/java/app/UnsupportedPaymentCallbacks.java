/*
 * Base callback set in which every one of the 44 overrides throws UnsupportedOperationException,
 * so any callback a subclass leaves alone fails as soon as it is invoked. Of these, 33 are final
 * and can never be replaced. The 11 non-final ones are the only hooks a subclass can supply:
 * wallet id, hardware id, wear payments disabled, environment, token state, PayPal availability,
 * push data, disconnected, transactions received, account tokenized and provisioning data.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;
import com.google.android.gms.tapandpay.firstparty.TokenDetails;

import o.Transaction;

public class UnsupportedPaymentCallbacks extends PaymentServiceCallbacks {
    /**
     * Final, like most here: even a plain status with nothing else to deliver throws, and
     * subclasses cannot change that.
     */
    @Override
    public final void onStatus(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * An overridable hook; a subclass that expects the wallet id must replace this, otherwise the
     * exception propagates to whoever invoked the callback.
     */
    @Override
    public void onWalletIdReceived(com.google.android.gms.common.api.Status status, String walletId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onActiveAccountReceived(com.google.android.gms.common.api.Status status, ActiveAccountInfo accountInfo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onCardsReceived(com.google.android.gms.common.api.Status status, CardList cards) {
        throw new UnsupportedOperationException();
    }

    /**
     * This one and onSecurityParamsSet below are both final, so neither reading nor setting
     * security params can be handled through this class.
     */
    @Override
    public final void onSecurityParamsReceived(com.google.android.gms.common.api.Status status, SecurityParams params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onNotificationSettingsReceived(com.google.android.gms.common.api.Status status, NotificationSettings settings) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onPaymentMethodsReceived(com.google.android.gms.common.api.Status status, PaymentMethodList methods) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDeviceUnlockedChecked(com.google.android.gms.common.api.Status status, boolean unlocked) {
        throw new UnsupportedOperationException();
    }

    /**
     * The attestation bytes are never read; the method throws before looking at them.
     */
    @Override
    public final void onAttestationReceived(com.google.android.gms.common.api.Status status, byte[] attestation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTokenSelected(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onInAppCredentialRetrieved(com.google.android.gms.common.api.Status status, RetrieveInAppPaymentCredentialResponse response) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable, like the wallet id callback; if it is not replaced, it throws.
     */
    @Override
    public void onHardwareIdReceived(com.google.android.gms.common.api.Status status, String hardwareId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onChipTransactionsReceived(com.google.android.gms.common.api.Status status, ChipTransactionList transactions) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onPushSessionCreated(com.google.android.gms.common.api.Status status, PushSession session) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onServerPushCompleted(com.google.android.gms.common.api.Status status, ServerPushResult result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onWalletConfigReceived(com.google.android.gms.common.api.Status status, WalletConfig config) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onContactlessStatusReceived(com.google.android.gms.common.api.Status status, ContactlessStatus contactlessStatus) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onNotificationsEnabledChecked(com.google.android.gms.common.api.Status status, boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTokenDeleted(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onActiveAccountSet(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onNotificationsUpdated(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Enabling and disabling are asymmetric: this one is final and always throws, while
     * onWearPaymentsDisabled below may be overridden.
     */
    @Override
    public final void onWearPaymentsEnabled(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onWearPaymentsDisabled(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onOverrideReset(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onResourceReserved(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onResourceReleased(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDeviceInfoSynced(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable; only a subclass that replaces this ever sees the environment string.
     */
    @Override
    public void onEnvironmentReceived(com.google.android.gms.common.api.Status status, String environment) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onEligibilityResultReceived(com.google.android.gms.common.api.Status status, EligibilityResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Token state may be overridden, but onTokenDetailsReceived below is final, so detailed token
     * data cannot be handled through this class.
     */
    @Override
    public void onTokenStateReceived(com.google.android.gms.common.api.Status status, TokenState tokenState) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTokenDetailsReceived(com.google.android.gms.common.api.Status status, TokenDetails details) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable boolean result; if it is not replaced, the availability answer is lost to the
     * exception.
     */
    @Override
    public void onPayPalAvailabilityChecked(com.google.android.gms.common.api.Status status, boolean available) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable; the bundle is ignored here.
     */
    @Override
    public void onPushDataReceived(com.google.android.gms.common.api.Status status, Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    /**
     * The only callback without a Status argument, and it is overridable; a subclass must replace
     * it even to ignore disconnects, or the throw escapes.
     */
    @Override
    public void onDisconnected() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSecurityParamsSet(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onAnalyticsContextReceived(com.google.android.gms.common.api.Status status, String analyticsContext) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTokenizationFinished(com.google.android.gms.common.api.Status status, TokenizationResult result) {
        throw new UnsupportedOperationException();
    }

    /**
     * Both eligibility callbacks, this one and onEligibilityResultReceived, are final and always
     * throw.
     */
    @Override
    public final void onEligibilityChecked(com.google.android.gms.common.api.Status status, boolean eligible) {
        throw new UnsupportedOperationException();
    }

    /**
     * Receiving transactions can be overridden, whereas clearing them below is final and always
     * throws.
     */
    @Override
    public void onTransactionsReceived(com.google.android.gms.common.api.Status status, Transaction[] transactions) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTransactionsCleared(com.google.android.gms.common.api.Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable; only a subclass override ever receives the tokenized id.
     */
    @Override
    public void onAccountTokenized(com.google.android.gms.common.api.Status status, String tokenId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDeviceInfoReceived(com.google.android.gms.common.api.Status status, PaymentDeviceInfo deviceInfo) {
        throw new UnsupportedOperationException();
    }

    /**
     * The last non-final hook; every callback after it is final.
     */
    @Override
    public void onProvisioningDataReceived(com.google.android.gms.common.api.Status status, ProvisioningData data) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so delivering a reservation here always throws.
     */
    @Override
    public final void onReservationReceived(com.google.android.gms.common.api.Status status, ResourceReservation reservation) {
        throw new UnsupportedOperationException();
    }
}
