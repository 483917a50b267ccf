/*
 * Binder interface (it extends IInterface) declaring remote operations, mostly overloads of
 * submit, apply, query, send and fetch. They are told apart by parameter types. Many take a
 * ResultCallback to carry the outcome, while others return a List, a String or a byte array
 * directly.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MinimalClassNameIdResolver extends IInterface {
    void submit(ResultCallback callback);

    void submit(ItemCallback item, ResultCallback callback);

    List apply(String first, String second, String third, boolean flag);

    void apply(JsonFormatVisitorWithSerializerProvider provider, ResultCallback callback);

    void apply(Subscription subscription, ResultCallback callback);

    void apply(ResultCallback callback);

    List query(String first, String second, String third);

    List query(ResultCallback callback, boolean flag);

    void query(ResultCallback callback);

    void applyBundle(Bundle bundle, ResultCallback callback);

    List send(String first, String second, ResultCallback callback);

    void send(long value, String first, String second, String third);

    void send(JsonFormatVisitorWithSerializerProvider provider, String first, String second);

    void send(ResultCallback callback);

    void send(ItemCallback item);

    String fetch(ResultCallback callback);

    List fetch(String first, String second, boolean flag, ResultCallback callback);

    /**
     * The only member here that returns raw bytes; the others return void, a List or a String.
     */
    byte[] fetch(JsonFormatVisitorWithSerializerProvider provider, String first);
}
