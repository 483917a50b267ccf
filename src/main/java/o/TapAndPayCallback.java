/*
 * Declares the binder callback a service uses to hand results back, as an IInterface so it can
 * cross process boundaries. Every method except the no-argument read() takes a Status first, then
 * at most one more value: a payload object, a string, a boolean, bytes, a Bundle or an array. The
 * overloads of onResult, onResponse, onReply, read and write differ only in the type of that
 * second parameter.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

public interface TapAndPayCallback extends IInterface {
    
    /**
     * The overload is chosen at compile time from the static type of the second argument; passing
     * a bare null there is ambiguous among the object-typed overloads and needs a cast to pick
     * one.
     */
    void onResult(Status status);
    
    void onResult(Status status, String value);
    
    void onResult(Status status, ResultPayload payload);
    
    void onResult(Status status, ResultBody payload);
    
    void onResult(Status status, ResultRecord payload);
    
    void onResult(Status status, ResultInfoRecord payload);
    
    void onResult(Status status, ResultData payload);
    
    void onResult(Status status, boolean value);
    
    void onResult(Status status, byte[] bytes);
    
    void onResponse(Status status);
    
    void onResponse(Status status, RetrieveInAppPaymentCredentialResponse response);
    
    void onResponse(Status status, String value);
    
    void onResponse(Status status, ResponsePayload payload);
    
    void onResponse(Status status, ResponseBody payload);
    
    void onResponse(Status status, ResponseRecord payload);
    
    void onResponse(Status status, ResponseInfo payload);
    
    void onResponse(Status status, ResponseData payload);
    
    void onResponse(Status status, boolean value);
    
    void onComplete(Status status);
    
    void onFinish(Status status);
    
    void onDone(Status status);
    
    void onReturn(Status status);
    
    void onAnswer(Status status);
    
    void onOutcome(Status status);
    
    void onStatus(Status status);
    
    void onReport(Status status);
    
    void onReply(Status status);
    
    void onReply(Status status, String value);
    
    void onReply(Status status, ReplyPayload payload);
    
    void onReply(Status status, ReplyBody payload);
    
    void onReply(Status status, ReplyRecord payload);
    
    void onReply(Status status, boolean value);
    
    void onBundleResult(Status status, Bundle bundle);
    
    /**
     * The only callback with no Status, so a receiver gets no outcome code from it.
     */
    void read();
    
    void read(Status status);
    
    void read(Status status, String value);
    
    void read(Status status, ReadPayload payload);
    
    void read(Status status, boolean value);
    
    void read(Status status, ReadRecord[] records);
    
    void write(Status status);
    
    void write(Status status, String value);
    
    void write(Status status, WritePayload payload);
    
    void write(Status status, WriteBody payload);
    
    void write(Status status, WriteRecord payload);
}
