package o;

public interface getLogBytes extends QueueFileLogStoreLogBytes {
    void perform();
}
