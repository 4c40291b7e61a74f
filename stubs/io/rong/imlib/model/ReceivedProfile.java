// Stand-in for the RongCloud IM client (io.rong.imlib.model.ReceivedProfile): how many messages of the same batch
// are still to come.
package io.rong.imlib.model;

public final class ReceivedProfile {
    private final int left;

    public ReceivedProfile(int left) {
        this.left = left;
    }

    public int getLeft() {
        return left;
    }
}
