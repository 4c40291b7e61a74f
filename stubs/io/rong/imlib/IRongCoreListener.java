// Stand-in for the RongCloud IM client (io.rong.imlib.IRongCoreListener): the connection status listener.
package io.rong.imlib;

public interface IRongCoreListener {
    interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT,
            CONN_USER_BLOCKED, SIGN_OUT, SUSPEND, TIMEOUT, CONNECTION_STATUS_PROXY_UNAVAILABLE, USER_ABANDON
        }
    }
}
