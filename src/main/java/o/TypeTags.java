/*
 * Interface of int-returning methods: thirteen tag accessors, read, and two write overloads, one
 * of which takes an Ignore value.
 */
package o;

public interface TypeTags {
    int arrayTag();

    int customActionResultTag();

    int itemTag();

    int mediaItemTag();

    int searchResultTag();

    int extraBinderRequestResultTag();

    int descriptionTag();

    int metadataTag();

    int queueItemTag();

    int resultReceiverWrapperTag();

    int tokenTag();

    int ratingTag();

    int remoteActionTag();

    int read();

    int write();

    int write(Ignore value);
}
