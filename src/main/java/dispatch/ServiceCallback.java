package dispatch;

import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;

/**
 * Set by the service as the keyboard panel's callback while the panel is open; kind 17 commits
 * what the panel picked into the editor.
 */
public final class ServiceCallback {
    public final int kind;
    public final Object target;

    public ServiceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onPick(String text) {
        ((KbInputMethodService) target).commitSequence(text);
    }
}
