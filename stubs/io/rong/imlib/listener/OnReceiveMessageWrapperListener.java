// Stand-in for the RongCloud IM client (io.rong.imlib.listener.OnReceiveMessageWrapperListener): receives the
// messages the server delivers.
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
