// Stand-in for the awesome-app-rating library's RateButton, under the name the app uses: the text and
// the kind of the button.
package t8;

import java.io.Serializable;

public final class RatingButton implements Serializable {
    public final int textId;
    public final int kind;

    public RatingButton(int textId, int kind) {
        this.textId = textId;
        this.kind = kind;
    }
}
