package app.database;

public final class ChannelBuffer {
    public final int kind;

    public ChannelBuffer(int kind) {
        this.kind = kind;
    }
}
