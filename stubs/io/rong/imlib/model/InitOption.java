// Stand-in for the RongCloud IM client (io.rong.imlib.model.InitOption): init options (the app sets none).
package io.rong.imlib.model;

public final class InitOption {
    private InitOption() {
    }

    public static final class Builder {
        public InitOption build() {
            return new InitOption();
        }
    }
}
