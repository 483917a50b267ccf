/*
 * Immutable record of one persisted installation: id, registration status, auth and refresh
 * tokens, expiry, creation time and error text. Instances are made through Builder, whose build
 * checks that the three required values are set. toBuilder copies an entry back into a Builder so
 * callers can change a few fields and build a new entry. equals and hashCode use the same seven
 * fields, so equal entries hash alike.
 */
package o;

final class RawValue extends InstallationEntry {
    private final String authToken;
    private final String firebaseInstallationId;
    private final long expiresInSecs;
    private final String fisError;
    private final String refreshToken;
    private final long tokenCreationEpochInSecs;
    private final InstallationStore.RegistrationStatus registrationStatus;

    /**
     * Stores the values as given with no checks; the required values are validated in
     * Builder.build before this runs.
     */
    private RawValue(String firebaseInstallationId, InstallationStore.RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    /**
     * The byte argument is ignored; Builder.build calls this with 0 and it only forwards to the
     * private constructor.
     */
    RawValue(String firebaseInstallationId, InstallationStore.RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError, byte b) {
        this(firebaseInstallationId, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }

    @Override
    public final String firebaseInstallationId() {
        return this.firebaseInstallationId;
    }

    @Override
    public final InstallationStore.RegistrationStatus registrationStatus() {
        return this.registrationStatus;
    }

    @Override
    public final String authToken() {
        return this.authToken;
    }

    @Override
    public final String refreshToken() {
        return this.refreshToken;
    }

    @Override
    public final long expiresInSecs() {
        return this.expiresInSecs;
    }

    @Override
    public final long tokenCreationEpochInSecs() {
        return this.tokenCreationEpochInSecs;
    }

    @Override
    public final String fisError() {
        return this.fisError;
    }

    @Override
    public final String toString() {
        // Prints every field, tokens included, under the label PersistedInstallationEntry.
        return "PersistedInstallationEntry{firebaseInstallationId=" + this.firebaseInstallationId + ", registrationStatus=" + this.registrationStatus + ", authToken=" + this.authToken + ", refreshToken=" + this.refreshToken + ", expiresInSecs=" + this.expiresInSecs + ", tokenCreationEpochInSecs=" + this.tokenCreationEpochInSecs + ", fisError=" + this.fisError + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InstallationEntry is compared through its accessors, so another implementation
        // holding the same values counts as equal.
        if (!(obj instanceof InstallationEntry)) {
            return false;
        }
        InstallationEntry props = (InstallationEntry) obj;
        String installationId = this.firebaseInstallationId;
        // Two null ids are equal; a null on only one side is not.
        if (installationId != null ? installationId.equals(props.firebaseInstallationId()) : props.firebaseInstallationId() == null) {
            // registrationStatus is dereferenced without a null check, relying on build rejecting
            // a missing status.
            if (this.registrationStatus.equals(props.registrationStatus())) {
                String auth = this.authToken;
                if (auth != null ? auth.equals(props.authToken()) : props.authToken() == null) {
                    String refresh = this.refreshToken;
                    // The two long values must match exactly with ==.
                    if ((refresh != null ? refresh.equals(props.refreshToken()) : props.refreshToken() == null) && this.expiresInSecs == props.expiresInSecs() && this.tokenCreationEpochInSecs == props.tokenCreationEpochInSecs()) {
                        String error = this.fisError;
                        if (error == null ? props.fisError() == null : error.equals(props.fisError())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String installationId = this.firebaseInstallationId;
        int errorHash = 0;
        // Each field's hash is XORed into the running value and the result multiplied by 1000003;
        // a null string adds 0.
        int hash = ((((((installationId == null ? 0 : installationId.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode()) * 1000003) ^ (this.authToken == null ? 0 : this.authToken.hashCode())) * 1000003;
        String refresh = this.refreshToken;
        int refreshHash = refresh == null ? 0 : refresh.hashCode();
        long expires = this.expiresInSecs;
        long created = this.tokenCreationEpochInSecs;
        // Each long is folded to an int by XORing its high and low halves, e.g. expiresInSecs 3600
        // has zero high bits and folds to 3600.
        int combined = (((((hash ^ refreshHash) * 1000003) ^ ((int) (expires ^ (expires >>> 32)))) * 1000003) ^ ((int) ((created >>> 32) ^ created))) * 1000003;
        String error = this.fisError;
        // A null fisError leaves errorHash at 0.
        if (error != null) {
            errorHash = error.hashCode();
        }
        return combined ^ errorHash;
    }

    @Override
    public final InstallationEntry.Builder toBuilder() {
        // The byte 0 selects the copying constructor; this entry stays unchanged.
        return new Builder(this, (byte) 0);
    }

    /**
     * Longs are boxed so that null means not yet set, which build checks; the string fields may
     * stay null.
     */
    static final class Builder extends InstallationEntry.Builder {
        private String authToken;
        private String firebaseInstallationId;
        private Long expiresInSecs;
        private String fisError;
        private String refreshToken;
        Long tokenCreationEpochInSecs;
        private InstallationStore.RegistrationStatus registrationStatus;

        /**
         * The byte argument is ignored; only the copy is made.
         */
        Builder(InstallationEntry authData, byte b) {
            this(authData);
        }

        /**
         * Starts with every field null, so build fails until the status and both longs are set.
         */
        Builder() {
        }

        private Builder(InstallationEntry authData) {
            this.firebaseInstallationId = authData.firebaseInstallationId();
            this.registrationStatus = authData.registrationStatus();
            this.authToken = authData.authToken();
            this.refreshToken = authData.refreshToken();
            // Wrapping the primitives makes a builder copied from an entry already complete for
            // build.
            this.expiresInSecs = Long.valueOf(authData.expiresInSecs());
            this.tokenCreationEpochInSecs = Long.valueOf(authData.tokenCreationEpochInSecs());
            this.fisError = authData.fisError();
        }

        @Override
        public final InstallationEntry.Builder setFirebaseInstallationId(String firebaseInstallationId) {
            this.firebaseInstallationId = firebaseInstallationId;
            return this;
        }

        @Override
        public final InstallationEntry.Builder setRegistrationStatus(InstallationStore.RegistrationStatus registrationStatus) {
            // Null is rejected at once here, while the string setters accept null.
            if (registrationStatus != null) {
                this.registrationStatus = registrationStatus;
                return this;
            }
            throw new NullPointerException("Null registrationStatus");
        }

        @Override
        public final InstallationEntry.Builder setAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        @Override
        public final InstallationEntry.Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public final InstallationEntry.Builder setExpiresInSecs(long expiresInSecs) {
            this.expiresInSecs = Long.valueOf(expiresInSecs);
            return this;
        }

        @Override
        public final InstallationEntry.Builder setTokenCreationEpochInSecs(long tokenCreationEpochInSecs) {
            this.tokenCreationEpochInSecs = Long.valueOf(tokenCreationEpochInSecs);
            return this;
        }

        @Override
        public final InstallationEntry.Builder setFisError(String fisError) {
            this.fisError = fisError;
            return this;
        }

        @Override
        public final InstallationEntry build() {
            // Collects every missing name so one exception lists them all, e.g. with only
            // registrationStatus set the message is "Missing required properties: expiresInSecs
            // tokenCreationEpochInSecs".
            String missing = "";
            if (this.registrationStatus == null) {
                missing = missing + " registrationStatus";
            }
            if (this.expiresInSecs == null) {
                missing = missing + " expiresInSecs";
            }
            if (this.tokenCreationEpochInSecs == null) {
                missing = missing + " tokenCreationEpochInSecs";
            }
            if (missing.isEmpty()) {
                // Unboxing the longs cannot hit null because both were checked above.
                return new RawValue(this.firebaseInstallationId, this.registrationStatus, this.authToken, this.refreshToken, this.expiresInSecs.longValue(), this.tokenCreationEpochInSecs.longValue(), this.fisError, (byte) 0);
            }
            throw new IllegalStateException("Missing required properties:".concat(String.valueOf(missing)));
        }
    }
}
