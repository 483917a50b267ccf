/*
 * Lookup key made of an Api, its options and a scope string, with all three fixed at construction.
 * The hash is computed once from the three parts. equals compares the same parts with
 * null-tolerant equality, so keys built from equal parts find the same map entry.
 */
package o;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class ClientKey<O extends Api.ApiOptions> {
   private final String scopeId;
   public final Api client;
   private final Api.ApiOptions options;
   private final int hash;

   private ClientKey(Api client, Api.ApiOptions options, String scopeId) {
      this.client = client;
      this.options = options;
      this.scopeId = scopeId;
      // Caching is possible because the fields never change; Arrays.hashCode accepts nulls and
      // gives equal values for equal parts, matching equals.
      this.hash = Arrays.hashCode(new Object[]{client, options, scopeId});
   }

   public static <O extends Api.ApiOptions> ClientKey<O> read(Api<O> client, O options, String scopeId) {
      return new ClientKey<>(client, options, scopeId);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other == this) {
         return true;
      } else if (!(other instanceof ClientKey)) {
         return false;
      } else {
         ClientKey key = (ClientKey)other;
         Api ownClient = this.client;
         Api otherClient = key.client;
         return (ownClient == otherClient || ownClient != null && ownClient.equals(otherClient)) && (this.options == key.options || this.options != null && this.options.equals(key.options)) && (this.scopeId == key.scopeId || this.scopeId != null && this.scopeId.equals(key.scopeId));
      }
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }
}
