/*
 * Thin base that fixes its superclass's key type to String and passes the value and collection
 * straight to it.
 */
package o;

import java.util.Collection;

abstract class PrefixAnonymizationMode<P> extends setFullDocumentImageExtensionFactors<String, P> implements getDateOfBirth.read<P> {
    protected PrefixAnonymizationMode(P p, Collection<? extends String> collection) {
        super(p, collection);
    }
}
