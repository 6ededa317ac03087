package tasks;

import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Posted to the service's handler; kind 14 shows the retrieved suggestions in the strip.
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public UiTask(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        ((KbInputMethodService) target).updateSuggestions(new ArrayList<>(Arrays.asList((String[]) value)));
    }
}
