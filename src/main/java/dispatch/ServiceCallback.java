/*
 * Forwards text picked in the keyboard panel to the service it was built with.
 */
package dispatch;

import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;

/**
 * Set by the service as the keyboard panel's callback while the panel is open: commits what the
 * panel picked into the editor. The kind (17) carries nothing.
 */
public final class ServiceCallback {
    public final int kind;
    public final KbInputMethodService service;

    public ServiceCallback(int kind, KbInputMethodService service) {
        this.kind = kind;
        this.service = service;
    }

    /**
     * Each pick goes straight to commitSequence with no filtering, so even an empty string is
     * passed on unchanged.
     */
    public void onPick(String text) {
        service.commitSequence(text);
    }
}
