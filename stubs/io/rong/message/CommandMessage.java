// Stand-in for the RongCloud IM client (io.rong.message.CommandMessage): a command (name and data) the server sends.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public final class CommandMessage extends MessageContent {
    private final String name;
    private final String data;

    private CommandMessage(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public static CommandMessage obtain(String name, String data) {
        return new CommandMessage(name, data);
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CommandMessage{" + name + ", " + data + "}";
    }
}
