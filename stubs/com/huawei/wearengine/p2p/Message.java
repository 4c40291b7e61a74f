// Stand-in for Huawei Wear Engine (com.huawei.wearengine.p2p.Message): a message between the phone and the watch
// app, carrying bytes or a file.
package com.huawei.wearengine.p2p;

import java.io.File;

/**
 * An immutable message between phone and watch that counts as a file message whenever a file is
 * set, and as a data message otherwise.
 */
public final class Message {
    public static final int MESSAGE_TYPE_DATA = 1;
    public static final int MESSAGE_TYPE_FILE = 2;

    private final byte[] data;
    private final File file;

    private Message(byte[] data, File file) {
        this.data = data;
        this.file = file;
    }

    public int getType() {
        return file != null ? MESSAGE_TYPE_FILE : MESSAGE_TYPE_DATA;
    }

    public byte[] getData() {
        return data;
    }

    public File getFile() {
        return file;
    }

    public static final class Builder {
        private byte[] data;
        private File file;

        public Builder setPayload(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setPayload(File file) {
            this.file = file;
            return this;
        }

        public Message build() {
            return new Message(data, file);
        }
    }
}
