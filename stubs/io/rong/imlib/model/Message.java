// Stand-in for the RongCloud IM client (io.rong.imlib.model.Message): a received message.
package io.rong.imlib.model;

public final class Message {
    private final MessageContent content;

    public Message(MessageContent content) {
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }
}
