/*
 * Sends registration and token requests to the Google Play services package and matches the
 * asynchronous replies back to callers by request id. sendRequest stores a PendingRequest under a
 * fresh id, tags the outgoing intent with that id, and sends it through a messenger learned from
 * earlier replies, or else by broadcast or service start. handleIncomingMessage parses replies and
 * calls deliverResponse, which completes the waiting task. Each request gets a 30-second timeout
 * task that is cancelled once its task completes, and every access to pendingRequests synchronizes
 * on the map itself.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RpcClient {
    /**
     * Runs continuations on the thread that completes the task, so completion listeners run inside
     * deliverResponse's lock.
     */
    public static final Executor DIRECT_EXECUTOR = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    };
    /**
     * Shared by all instances and guarded by the RpcClient class lock in generateRequestId.
     */
    private static int requestIdCounter;
    private static PendingIntent pendingIntent;

    /**
     * Matches a tagged reply such as '|ID|7|:abc', capturing '7' as the request id and 'abc' as
     * the payload; the possessive ':?+' drops one leading colon if there is one.
     */
    static final Pattern RESPONSE_PATTERN = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)");
    public final ClientConfig clientConfig;
    public final Context context;
    /**
     * Maps each request id to the request awaiting its reply; an entry leaves on delivery or when
     * its task completes.
     */
    final SimpleArrayMap<String, PendingRequest<Bundle>> pendingRequests = new SimpleArrayMap<>();
    private final ScheduledExecutorService scheduler;
    /**
     * Sent with every request as 'google.messenger' so the remote side can answer through
     * IncomingHandler on the main looper.
     */
    private Messenger replyMessenger;
    /**
     * Learned from replies; once set, sendRequest tries this or messengerCompat before falling
     * back to a broadcast or service start.
     */
    Messenger messenger;
    MessengerCompat messengerCompat;

    public RpcClient(Context context) {
        this.context = context;
        this.clientConfig = new ClientConfig(context);
        this.replyMessenger = new Messenger(new IncomingHandler(this, Looper.getMainLooper()));
        // One scheduler thread for timeouts, allowed to exit after 60 idle seconds.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        scheduledThreadPoolExecutor.setKeepAliveTime(60, TimeUnit.SECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        this.scheduler = scheduledThreadPoolExecutor;
    }

    /**
     * The counter wraps to negative values after Integer.MAX_VALUE, and ids stay unique until
     * then.
     */
    private static String generateRequestId() {
        String num;
        synchronized (RpcClient.class) {
            num = Integer.toString(requestIdCounter);
            requestIdCounter++;
        }
        return num;
    }

    static void handleIncomingMessage(RpcClient rpc, Message message) {
        if (message != null && message.obj instanceof Intent) {
            Intent intent = (Intent) message.obj;
            intent.setExtrasClassLoader(new ExtrasClassLoader());
            if (intent.hasExtra("google.messenger")) {
                Parcelable replyTo = intent.getParcelableExtra("google.messenger");
                if (replyTo instanceof MessengerCompat) {
                    rpc.messengerCompat = (MessengerCompat) replyTo;
                }
                if (replyTo instanceof Messenger) {
                    rpc.messenger = (Messenger) replyTo;
                }
            }
            // Intents other than registration replies are used only to learn the messenger above.
            if (!"com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
                Log.isLoggable("Rpc", 3);
                return;
            }
            // A success reply carries the tagged id in 'registration_id', and an unregister reply
            // carries it in 'unregistered'.
            String response = intent.getStringExtra("registration_id");
            if (response == null) {
                response = intent.getStringExtra("unregistered");
            }
            if (response == null) {
                String error = intent.getStringExtra("error");
                if (error == null) {
                    intent.getExtras();
                    return;
                }
                // an error tagged "|ID|<id>|" belongs to one request, any other error to all pending ones
                if (error.startsWith("|")) {
                    // For '|ID|7|:oops' the split yields '', 'ID', '7', ':oops', so request 7
                    // receives the error 'oops'; a tagged error with no fourth part gets an empty
                    // message.
                    String[] parts = error.split("\\|");
                    if (parts.length > 2 && "ID".equals(parts[1])) {
                        String requestId = parts[2];
                        String errorMessage = parts.length > 3 ? parts[3] : "";
                        rpc.deliverResponse(requestId,
                                intent.putExtra("error", errorMessage.startsWith(":") ? errorMessage.substring(1) : errorMessage).getExtras());
                    }
                    return;
                }
                synchronized (rpc.pendingRequests) {
                    // Walks backwards because deliverResponse removes each entry. The lock is
                    // reentrant, so the nested synchronized blocks in deliverResponse and in the
                    // completion listener do not block this thread.
                    for (int i = rpc.pendingRequests.size() - 1; i >= 0; i--) {
                        // keys sit at the even indexes of the map's backing array
                        rpc.deliverResponse((String) rpc.pendingRequests.mArray[i << 1], intent.getExtras());
                    }
                }
                return;
            }
            Matcher matcher = RESPONSE_PATTERN.matcher(response);
            if (!matcher.matches()) {
                Log.isLoggable("Rpc", 3);
                return;
            }
            String requestId = matcher.group(1);
            String token = matcher.group(2);
            // The bare payload replaces the tagged registration_id value in the extras handed to
            // the caller.
            if (requestId != null) {
                Bundle extras = intent.getExtras();
                extras.putString("registration_id", token);
                rpc.deliverResponse(requestId, extras);
            }
        }
    }

    /**
     * Ids that are unknown or already removed are ignored, so a late or duplicate reply completes
     * nothing.
     */
    final void deliverResponse(String requestId, Bundle bundle) {
        synchronized (this.pendingRequests) {
            PendingRequest<Bundle> request = this.pendingRequests.remove(requestId);
            if (request != null) {
                request.task.setResult(bundle);
            }
        }
    }

    /**
     * Registers the request before sending so that even an immediate reply finds its entry, then
     * returns the task that a reply or the timeout will settle.
     */
    public final Task<Bundle> sendRequest(Bundle bundle) {
        final String generateRequestId = generateRequestId();
        PendingRequest<Bundle> pendingRequest = new PendingRequest<>();
        synchronized (this.pendingRequests) {
            this.pendingRequests.put(generateRequestId, pendingRequest);
        }
        Intent intent = new Intent();
        intent.setPackage("com.google.android.gms");
        // Request type 2 uses the token-request action and, further down, a broadcast; any other
        // type uses the register action and startService.
        if (this.clientConfig.getRequestType() == 2) {
            intent.setAction("com.google.iid.TOKEN_REQUEST");
        } else {
            intent.setAction("com.google.android.c2dm.intent.REGISTER");
        }
        intent.putExtras(bundle);
        Context ctx = this.context;
        // One broadcast PendingIntent is created lazily, shared by all instances and sent as the
        // 'app' extra.
        synchronized (RpcClient.class) {
            if (pendingIntent == null) {
                Intent intent2 = new Intent();
                intent2.setPackage("com.google.example.invalidpackage");
                pendingIntent = PendingIntents.getBroadcast(ctx, 0, intent2, PendingIntents.FLAGS);
            }
            intent.putExtra("app", pendingIntent);
        }
        // For id '7' the tag is '|ID|7|', which replies echo back; the extra 5 covers the four
        // characters of '|ID|' and the closing bar.
        intent.putExtra("kid", new StringBuilder(generateRequestId.length() + 5).append("|ID|").append(generateRequestId).append("|").toString());
        if (Log.isLoggable("Rpc", 3)) {
            intent.getExtras();
        }
        intent.putExtra("google.messenger", this.replyMessenger);
        boolean sent = false;
        // A RemoteException leaves sent false, so the intent takes the fallback path instead.
        if (!(this.messenger == null && this.messengerCompat == null)) {
            Message obtain = Message.obtain();
            obtain.obj = intent;
            try {
                if (this.messenger != null) {
                    this.messenger.send(obtain);
                } else {
                    this.messengerCompat.send(obtain);
                }
                sent = true;
            } catch (RemoteException unused) {
            }
        }
        if (!sent) {
            if (this.clientConfig.getRequestType() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }
        // The completion listener below cancels this timeout and removes the map entry, whichever
        // way the task completes.
        final ScheduledFuture<?> schedule = this.scheduler.schedule(new TimeoutTask(pendingRequest), 30, TimeUnit.SECONDS);
        pendingRequest.task.addOnCompleteListener(DIRECT_EXECUTOR, new OnCompleteListener<Bundle>() {
            @Override
            public final void onComplete(Task<Bundle> task) {
                synchronized (RpcClient.this.pendingRequests) {
                    RpcClient.this.pendingRequests.remove(generateRequestId);
                }
                schedule.cancel(false);
            }
        });
        return pendingRequest.task;
    }

    /**
     * If the first reply succeeded but carries 'google.messenger', the same bundle is sent once
     * more. The retry's result is passed through unless it also carries that key, in which case
     * the task completes with null. Any other first outcome is returned as it is.
     */
    public final Task retryIfNeeded(final Bundle bundle, Task task) {
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle bundle2 = (Bundle) task.getResult();
        if (bundle2 == null || !bundle2.containsKey("google.messenger")) {
            return task;
        }
        return sendRequest(bundle).onSuccessTask(DIRECT_EXECUTOR, new SuccessContinuation<Bundle, Object>() {
            @Override
            public final Task<Object> then(Bundle result) {
                if (result == null || !result.containsKey("google.messenger")) {
                    CompletableTask<Object> completedTask = new CompletableTask<>();
                    completedTask.setResult(result);
                    return completedTask;
                }
                CompletableTask<Object> emptyTask = new CompletableTask<>();
                emptyTask.setResult(null);
                return emptyTask;
            }
        });
    }
}
