package o;

/**
 * The view model of the SMS code screen: its action button calls onActionClick.
 */
public interface QueueFileLogStoreLogBytes {
    void onActionClick();
}
