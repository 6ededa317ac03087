package androidx.activity.result;

/**
 * Kind 22: holds the running keyboard service (y) for MyApplication, which reaches the service
 * through it to refresh the keyboard.
 */
public final class k_2 {
    public final int kind;
    public final Object y;

    public k_2(int kind, Object y) {
        this.kind = kind;
        this.y = y;
    }
}
