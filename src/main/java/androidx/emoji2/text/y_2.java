package androidx.emoji2.text;

/**
 * Remote config settings (kind 0): a = fetch timeout, b = minimum fetch interval, both in seconds.
 */
public final class y_2 {
    public final int kind;
    public long a;
    public long b;

    public y_2(int kind) {
        this.kind = kind;
    }
}
