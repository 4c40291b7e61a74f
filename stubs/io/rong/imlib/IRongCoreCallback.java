// Stand-in for the RongCloud IM client (io.rong.imlib.IRongCoreCallback): the callbacks of its calls.
package io.rong.imlib;

public class IRongCoreCallback {
    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus code);

        /** Called with the user id of the token; the server's answer does not name it, so it is null. */
        public abstract void onSuccess(String userId);

        public abstract void onError(IRongCoreEnum.ConnectionErrorCode errorCode);
    }
}
