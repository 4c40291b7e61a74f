// Stand-in for the RongCloud IM client (io.rong.imlib.RongCoreClient), talking to the app's replacement server
// (stubs/server), whose base URL is the system property zenvavo.api.url. connect(token) asks
// GET {base}im/messages?token=... : 200 with [{"name":..,"data":..}, ...] (the messages queued for the user) means the
// token is good: the status becomes CONNECTED and each message goes to the receive listeners as a CommandMessage;
// then the same URL is polled every 500 ms on a daemon thread. 401 means the token is bad (TOKEN_INCORRECT).
// logout() stops the polling (SIGN_OUT).
package io.rong.imlib;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.CommandMessage;

public final class RongCoreClient {
    public static final String BASE_URL_PROPERTY = "zenvavo.api.url";
    private static final long POLL_INTERVAL_MS = 500;

    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static final List<IRongCoreListener.ConnectionStatusListener> statusListeners =
            new CopyOnWriteArrayList<>();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    /** The connection now polling; connect() and logout() replace it. */
    private static volatile Object connection;

    private RongCoreClient() {
    }

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /**
     * Context, app key and options are all ignored, and connect() works without init(); the
     * RongCloud SDK sets itself up for the given app key here and expects init() before connect().
     */
    public static void init(Context context, String appKey, InitOption option) {
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        statusListeners.add(listener);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        Object current = new Object();
        connection = current;
        Thread thread = new Thread(() -> run(current, token, callback), "rong-poll");
        thread.setDaemon(true);
        thread.start();
    }

    public void logout() {
        connection = null;
        setStatus(ConnectionStatus.SIGN_OUT);
    }

    private static void run(Object current, String token, IRongCoreCallback.ConnectCallback callback) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            callback.onError(IRongCoreEnum.ConnectionErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        setStatus(ConnectionStatus.CONNECTING);
        // callback is dropped once connect() has its answer; online tells whether the last poll got through.
        boolean online = false;
        while (connection == current) {
            List<CommandMessage> messages;
            try {
                messages = poll(base, token);
            } catch (IOException | JSONException e) {
                if (online || callback != null) setStatus(ConnectionStatus.NETWORK_UNAVAILABLE);
                online = false;
                if (callback != null) {
                    callback.onError(IRongCoreEnum.ConnectionErrorCode.RC_NET_UNAVAILABLE);
                    return;
                }
                sleep();
                continue;
            }
            if (connection != current) return;
            if (messages == null) {
                setStatus(ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) callback.onError(IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            if (!online) {
                online = true;
                setStatus(ConnectionStatus.CONNECTED);
                if (callback != null) {
                    // No local message database is opened here: this success is reported only once
                    // the first poll gets through, just before onSuccess, whereas the RongCloud
                    // SDK reports the opening of its own local message database.
                    callback.onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(null);
                    callback = null;
                }
            }
            deliver(messages);
            sleep();
        }
    }

    /** The queued messages, or null when the server refuses the token. */
    private static List<CommandMessage> poll(String base, String token) throws IOException, JSONException {
        URL url = new URL(base + "im/messages?token=" + URLEncoder.encode(token, "UTF-8"));
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setConnectTimeout(5000);
        http.setReadTimeout(5000);
        try {
            int code = http.getResponseCode();
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) return null;
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code);
            JSONArray array = new JSONArray(read(http.getInputStream()));
            List<CommandMessage> messages = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject m = array.getJSONObject(i);
                messages.add(CommandMessage.obtain(m.getString("name"), m.optString("data")));
            }
            return messages;
        } finally {
            http.disconnect();
        }
    }

    private static void deliver(List<CommandMessage> messages) {
        for (int i = 0; i < messages.size(); i++) {
            Message message = new Message(messages.get(i));
            ReceivedProfile profile = new ReceivedProfile(messages.size() - 1 - i);
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                listener.onReceivedMessage(message, profile);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    private static void setStatus(ConnectionStatus status) {
        for (IRongCoreListener.ConnectionStatusListener listener : statusListeners) listener.onChanged(status);
    }

    private static void sleep() {
        try {
            Thread.sleep(POLL_INTERVAL_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
