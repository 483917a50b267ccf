package o;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

/**
 * The remote side a MessengerWrapper delivers messages to when it has no Messenger.
 */
interface BinderTarget extends IInterface {
    void deliver(Message message) throws RemoteException;
}
