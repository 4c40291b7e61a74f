// Stand-in for the RongCloud IM client (io.rong.imlib.IRongCoreEnum): the codes its callbacks report.
package io.rong.imlib;

public class IRongCoreEnum {
    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum ConnectionErrorCode {
        /** The server did not accept the token. */
        RC_CONN_TOKEN_INCORRECT,
        /** The server could not be reached (or no server address is set). */
        RC_NET_UNAVAILABLE
    }
}
