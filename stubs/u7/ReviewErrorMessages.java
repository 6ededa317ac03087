// Stand-in for Play In-App Review's internal error texts, under the name the app uses: message and
// documentation anchor per ReviewErrorCode.
package u7;

import java.util.HashMap;

public final class ReviewErrorMessages {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> anchors = new HashMap<>();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        anchors.put(-1, "ERROR_PLAY_STORE_NOT_FOUND");
        messages.put(-100, "Unknown error processing review flow request.");
        anchors.put(-100, "ERROR_INTERNAL_ERROR");
    }
}
