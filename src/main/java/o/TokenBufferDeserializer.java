/*
 * Holds content either as a lazy source or as resolved, cached content. Both fields are volatile
 * and are set with double-checked locking. setLazyContent accepts only the first source.
 * getContent resolves and caches the content once, falling back to EMPTY when there is no source.
 * equals compares sources when both sides have one. When only one side has a source, it gives the
 * other side a copy, so equals can change either object. When neither side has a source, it
 * compares the resolved content.
 */
package o;

public class TokenBufferDeserializer {
    private static final ContentMode DEFAULT_MODE = ContentMode.LAZY;
    /**
     * Once set, never replaced, because setLazyContent returns early whenever this is non-null.
     */
    protected volatile LazyContent lazyContent;
    private volatile ContentSource cachedContent;

    protected final void setLazyContent(LazyContent source) {
        // Unlocked fast path. The check is repeated under the lock, so two racing callers cannot
        // both install a source.
        if (this.lazyContent != null) {
            return;
        }
        synchronized (this) {
            if (this.lazyContent != null) {
                return;
            }
            try {
                if (false) {
                    throw (ContentException) null;
                }
                this.lazyContent = source;
                // getContent may already have cached EMPTY before any source existed. Clearing the
                // cache makes the next call resolve from this source.
                this.cachedContent = null;
            } catch (ContentException problem) {
                this.lazyContent = source;
                this.cachedContent = null;
            }
        }
    }

    // Constant hash, since equality may resolve the content lazily.
    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenBufferDeserializer)) {
            return false;
        }
        TokenBufferDeserializer token = (TokenBufferDeserializer) o;
        LazyContent thisSource = this.lazyContent;
        LazyContent otherSource = token.lazyContent;
        if (thisSource == null && otherSource == null) {
            return getContent().equals(token.getContent());
        }
        if (thisSource != null && otherSource != null) {
            return thisSource.equals(otherSource);
        }
        // Hands the argument a copy of this source and then compares against whatever source it
        // ends up with. If the argument gained its own source first, that one is kept.
        if (thisSource != null) {
            token.setLazyContent(thisSource.copy());
            return thisSource.equals(token.lazyContent);
        }
        setLazyContent(otherSource.copy());
        return this.lazyContent.equals(otherSource);
    }

    public final int size() {
        if (this.cachedContent != null) {
            // Example: a cached ContentArray with 3 values gives 3, without touching the lazy
            // source.
            return ((ContentArray) this.cachedContent).values.length;
        }
        if (this.lazyContent != null) {
            return this.lazyContent.size();
        }
        return 0;
    }

    public final ContentSource getContent() {
        if (this.cachedContent != null) {
            return this.cachedContent;
        }
        synchronized (this) {
            if (this.cachedContent != null) {
                return this.cachedContent;
            }
            if (this.lazyContent == null) {
                // Cached until a later setLazyContent clears it.
                this.cachedContent = ContentSource.EMPTY;
            } else {
                this.cachedContent = this.lazyContent.peekContent();
            }
            ContentSource contentSource = this.cachedContent;
            return contentSource;
        }
    }
}
