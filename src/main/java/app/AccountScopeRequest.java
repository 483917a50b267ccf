/*
 * Holds an immutable request made of an optional account, a set of scopes, a name, a descriptor
 * and client options, built through the nested Builder. The builder collects scopes across
 * addScopes calls and passes them, with the account, name and descriptor, to the public
 * constructor on build. The constructor wraps the scopes read-only and gives the optional-scope
 * map, view and flags empty defaults. It then derives allScopes as the union of the base scopes
 * and each optional entry's scopes. Because the map is always empty here, allScopes holds the same
 * elements as scopes. Only requestCode can change after construction.
 */
package app;

import android.accounts.Account;
import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class AccountScopeRequest {
    @Nullable
    public final Account account;
    /**
     * A read-only view of the set the builder passed in, or an empty set when that was null.
     */
    private final Set scopes;
    /**
     * The union of scopes and every optional-scope set, computed once in the constructor.
     */
    private final Set allScopes;
    private final Map scopeMap;
    @Nullable
    private final View view;
    private final int extraFlags;
    public final String name;
    private final String descriptor;
    public final ClientOptions properties;
    /**
     * Public and mutable; it stays null until setRequestCode is called.
     */
    public Integer requestCode;

    public static final class Builder {
        private String name;
        private CompactSet scopes;
        private String descriptor;
        @Nullable
        private Account account;
        /**
         * Always DEFAULT, because the builder has no setter for it.
         */
        private final ClientOptions properties = ClientOptions.DEFAULT;

        public final Builder addScopes(Collection collection) {
            // Created lazily, so a builder that never adds scopes passes null, and the constructor
            // then substitutes an empty set.
            if (this.scopes == null) {
                this.scopes = new CompactSet<>();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public final AccountScopeRequest build() {
            // Any unset field reaches the constructor as null; name and descriptor are not
            // checked.
            return new AccountScopeRequest(this.account, this.scopes, this.name, this.descriptor, this.properties);
        }

        public final Builder setDescriptor(String descriptor) {
            this.descriptor = descriptor;
            return this;
        }

        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        public final Builder setName(String name) {
            this.name = name;
            return this;
        }
    }

    public final void setRequestCode(Integer requestCode) {
        this.requestCode = requestCode;
    }

    public final String getDescriptor() {
        return this.descriptor;
    }

    public final ClientOptions getProperties() {
        return this.properties;
    }

    public final Set<com.google.android.gms.common.api.Scope> getScopes() {
        return this.scopes;
    }

    public final Set<com.google.android.gms.common.api.Scope> getAllScopes() {
        return this.allScopes;
    }

    public final Account getAccount() {
        return this.account;
    }

    public AccountScopeRequest(@Nullable Account account, Set set, String name, String descriptor, @Nullable ClientOptions properties) {
        this.account = account;
        // A null set becomes an empty set; otherwise Collections.unmodifiableSet gives a read-only
        // view, and later changes to the passed set still show through it.
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        this.scopeMap = Collections.emptyMap();
        this.view = null;
        this.extraFlags = 0;
        this.name = name;
        this.descriptor = descriptor;
        this.properties = properties == null ? ClientOptions.DEFAULT : properties;
        // The copy goes into a fresh HashSet so that adding optional scopes never touches the
        // read-only base set; for example, base {a, b} plus optional {b, c} yields {a, b, c}.
        Set hashSet = new HashSet(this.scopes);
        for (OptionalScopes optionalScopes : (Collection<OptionalScopes>) this.scopeMap.values()) {
            hashSet.addAll(optionalScopes.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }
}
