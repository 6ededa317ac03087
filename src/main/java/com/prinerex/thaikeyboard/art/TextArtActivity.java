/*
 * Shows 29 fixed texts, each wrapped in a ClipItem, in a RecyclerView through an ArtAdapter.
 * onCreate inflates the layout, checks its four required views with requireView, wraps them in a
 * TextArtBinding and shows it, then preloads an interstitial ad. The back button gets a
 * ViewClickDispatcher holding this activity. The list is filled after the content view is set, and
 * the adapter is attached last. A system back press passes through AdUtils.showInterstitial before
 * the activity steps back.
 */
package com.prinerex.thaikeyboard.art;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.thaikeyboard.AdUtils;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import app.keyboard.picker.ArtAdapter;

import bindings.TextArtBinding;

import app.model.ClipItem;

import settings.keyboard.ViewClickDispatcher;

import views.ViewFinder;

import java.util.ArrayList;

/**
 * Screen showing a fixed list of text-art entries in a RecyclerView. The back button gets index 3
 * on ViewClickDispatcher, the same offset ObriRaActivity gives its back button.
 */
public final class TextArtActivity extends AppCompatActivity {
    /**
     * Built in onCreate and public, so code handed this activity, such as the click dispatcher,
     * can reach the views through it.
     */
    public TextArtBinding binding;
    /**
     * Final and created with each instance, so it starts empty and onCreate fills it once with 29
     * items in the order of the add calls.
     */
    public final ArrayList<ClipItem> artList = new ArrayList<>();

    /**
     * Added to 3 for the back button's dispatcher, so changing it shifts that index as well.
     */
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the returned view is the layout's own root, which must be a
        // ConstraintLayout for the cast when the binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_text_art, null, false);
        ImageView backButton = requireView(root, R.id.back_button);
        RelativeLayout toolbar = requireView(root, R.id.ln_toolbar);
        RecyclerView recyclerView = requireView(root, R.id.recycler_View);
        // A layout missing any of these four views throws from requireView before anything is
        // shown.
        TextView searchText = requireView(root, R.id.search_text);
        binding = new TextArtBinding((ConstraintLayout) root, backButton, toolbar, recyclerView, searchText);
        ConstraintLayout rootLayout = binding.root;
        setContentView(rootLayout);
        // Preloaded ahead of onBackPressed, the only shown caller of showInterstitial.
        AdUtils.preloadInterstitial(this);

        // The back button is the only view this class gives a click listener.
        binding.backButton.setOnClickListener(new ViewClickDispatcher(defaultIndex + 3, this));

        // Only the text field of each ClipItem is set; its other fields keep the values a new
        // instance starts with.
        ClipItem art1 = new ClipItem();
        // In these literals each \n starts a new row and \\ is one backslash, so this text has two
        // \n separators and three rows.
        art1.text = "\u263b/ This is bob. Copy and paste him so he can take over youtube.\n/\u258c\n/\\\ufeff";
        ClipItem art2 = new ClipItem();
        // Five \n separators give this text six rows.
        art2.text = "WE HAVE TAKEN OVER\u2591 \\\u263b/\\\u263b/\n\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u258c\u2591 \u258c\n\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591 / \\\u2591 / \\\n\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2588\u2588\u2588\u2588\u2588\u2588\u2588 ]\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584-----------\u25cf\n\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2582\u2584\u2585\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2585\u2584\u2583\u2582\n\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591\u2591I\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588].";
        ClipItem art3 = new ClipItem();
        // Two \n separators give three rows; the second and third rows end with a space.
        art3.text = "( \u0361 \u00b0 \u035c\u0296 \u0361 \u00b0 )\n/ \u258c \\ \n/ \\ ";
        ClipItem art4 = new ClipItem();
        // Three rows, split by two \n separators.
        art4.text = "\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\u263b/\n/\u258c /\u258c /\u258c  /\u258c /\u258c  /\u258c /\u258c /\u258c /\u258c /\u258c /\u258c  /\u258c /\u258c /\u258c  /\u258c /\u258c /\u258c  /\u258c\n/\\   /\\  /\\   /\\  /\\   /\\   /\\  /\\   /\\  /\\  /\\   /\\  /\\  /\\   /\\  /\\   /\\   /\\   /\\";
        ClipItem art5 = new ClipItem();
        art5.text = "------------------------\nSorry i drop my smallpack of doritos \u25b2\u25bc\u25b6\u25c0\u25bc\u25b2\u25b2\u25bc\u25b6\u25bc\u25b2\u25b2\u25bc\u25b6\u25c0\u25b6\u25b2\u25b2\u25b6\u25b6\u25bc\u25b2\u25b6\u25b6\u25b6\u25bc\u25b2\u25c0\u25c0\u25b6\u25bc\u25c0\u25b6\u25bc\u25b6\u25b6\u25c0\u25bc\u25b2\u25c0\u25b6\u25b2\u25bc\u25b6\u25b6\u25bc\u25bc\u25b2\u25c0\u25b6\u25bc\u25b2\n---------------------------- ";
        ClipItem art6 = new ClipItem();
        art6.text = "             \u2229\n\u3000\u3000\u3000\u3000\u3000\u3000\u3000\uff3c\uff3c\n\u3000\u3000\u3000\u3000\u3000\u3000\u3000\uff0f\u3000 \uff09\n\u2282\uff3c\uff3f\uff0f\uffe3\uffe3\uffe3\u3000 \uff0f\n\u3000\uff3c\uff3f\uff0f   \u00b0 \u035c\u0296 \u00b0 \uff08\n\u3000\u3000\u3000\uff09\u3000\u3000 \u3000\uff0f\u2312\uff3c\n\u3000\u3000\uff0f\u3000 \uff3f\uff3f\uff3f\uff0f\u2312\uff3c\u2283\n\u3000\uff08\u3000 \uff0f\n\u3000\u3000\uff3c\uff3c\n     U";
        ClipItem art7 = new ClipItem();
        // Five \n separators give six rows; \" is not used here, but \\ in the fourth row is again
        // one backslash.
        art7.text = "|\uffe3\uffe3\uffe3\uffe3\uffe3\uffe3\uffe3 |  \n|    Pizza     |\n|\uff3f\uff3f\uff3f\uff3f\uff3f _\uff3f_|\n(\\__/) || \n(\u2022\u3145\u2022) || \n/ \u3000 \u3065";
        ClipItem art8 = new ClipItem();
        // A single row with no \n, like the texts of art21, art22 and art27.
        art8.text = "o==[]::::::::::::::::>         [\u0332\u0305$\u0332\u0305(\u0332\u0305\u03b9\u03bf\u03bf\u0332\u0305)\u0332\u0305$\u0332\u0305]    [\u0332\u0305$\u0332\u0305(\u0332\u03055\u0332\u0305)\u0332\u0305$\u0332\u0305]";
        ClipItem art9 = new ClipItem();
        art9.text = "(\\(\\\n( \u2013 -)\n((\u2018) (\u2019)";
        ClipItem art10 = new ClipItem();
        art10.text = "(\u201d)\u2026.(\u201d)\n( \u2018 o \u2018 )\n(\u201d)\u2013(\u201d)\n(\u201d\u201d\u2019)-(\u201d\u201d\u2019)";
        ClipItem art11 = new ClipItem();
        // Each \" is a plain double quote in the text, and two \n separators give three rows.
        art11.text = "()\"\"()\n( -.-)\n(,) )...zzzz";
        ClipItem art12 = new ClipItem();
        art12.text = "(\u201d)\u2026.(\u201d)\n( \u2018 o \u2018 )\n(\u201d)\u2013(\u201d)\n(\u201d\u201d\u2019)-(\u201d\u201d\u2019)";
        ClipItem art13 = new ClipItem();
        art13.text = "(\\_/)\n( \u2022,\u2022)\n(\")_(\")";
        ClipItem art14 = new ClipItem();
        art14.text = "( )  ( )\n( o . o)";
        ClipItem art15 = new ClipItem();
        art15.text = "( )  ( )\n( o . o)";
        ClipItem art16 = new ClipItem();
        // The four \" escapes give four double quotes in a row in the last of the four rows.
        art16.text = "^. .^\n(@).(@)\n{ /l l\\ }\n\u00a5\"\"\"\"\u00a5";
        ClipItem art17 = new ClipItem();
        art17.text = ". (\uff3c_\uff0f)\n\u0669(\u25cd\u2022\u0c6a\u2022\u25cd)\u06f6\u2727\u02d6\u00b0";
        ClipItem art18 = new ClipItem();
        art18.text = "_\u2588\u2588_\n\u2039(\u2022\u00bf\u2022)\u203a\n..(\u2588)\n.../ I";
        ClipItem art19 = new ClipItem();
        art19.text = "(\u20223\u2022)\nZ(  )z\n/  \\";
        ClipItem art20 = new ClipItem();
        art20.text = "|(\u2022)\n- )\n|(\u2022)";
        ClipItem art21 = new ClipItem();
        art21.text = "(n_n)_)_)_)_)_)_)_)_)";
        ClipItem art22 = new ClipItem();
        art22.text = "Sniper Rifle \u2584\ufe3b\u0337\u033f\u253b\u033f\u2550\u2501\u4e00";
        ClipItem art23 = new ClipItem();
        art23.text = "\u2554\u2550\u2550\u2557 \u266b\n\u2551\u2588\u2588\u2551 \u266a\u266a\n\u2551\u2588\u2588\u2551\u266b\u266a\n\u2551 \u25ce\u266b\u266a\u266b";
        ClipItem art24 = new ClipItem();
        art24.text = "\u255a\u2550\u2550\u255d Turn Up The Music!!!";
        ClipItem art25 = new ClipItem();
        art25.text = "Music\u2669\u266a\u266b\u266c Volume: \u2581 \u2582 \u2583 \u2584 \u2585 \u2586 \u2588 100 %\n\n\u2588\u2588\u2588\u2593\u2592\u2591\u2591._____.\u2591\u2591\u2592\u2593\u2588\u2588\u2588\u25ba Check Back for Updates";
        ClipItem art26 = new ClipItem();
        art26.text = "\u00b4*\u2022.\u00b8(*\u2022.\u00b8\u2665\u00b8.\u2022*\u00b4)\u00b8.\u2022*\u00b4\n\u2665\u00ab\u00b4\u00a8`\u2022\u00b0..NAME..\u00b0\u2022\u00b4\u00a8`\u00bb\u2665\n.\u00b8.\u2022*(\u00b8.\u2022*\u00b4\u2665`*\u2022.\u00b8)`*\u2022.";
        ClipItem art27 = new ClipItem();
        // One row with no separator.
        art27.text = "\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588]99%";
        ClipItem art28 = new ClipItem();
        art28.text = "\u2554\u2550.\u2665.\u2550\u2550\u2550\u2550\u2550\u2550\u2557\nNAME\n\u255a\u2550\u2550\u2550\u2550\u2550\u2550.\u2665.\u2550\u255d";
        ClipItem art29 = new ClipItem();
        art29.text = "\u00b4*\u2022.\u00b8(*\u2022.\u00b8\u2665\u00b8.\u2022*\u00b4)\u00b8.\u2022*\u00b4\n\u2665\u00ab\u00b4\u00a8`\u2022\u00b0..NAME..\u00b0\u2022\u00b4\u00a8`\u00bb\u2665\n.\u00b8.\u2022*(\u00b8.\u2022*\u00b4\u2665`*\u2022.\u00b8)`*\u2022.";


        // The order of these calls is the order of the list handed to the adapter.
        artList.add(art1);
        artList.add(art2);
        artList.add(art3);
        artList.add(art4);
        artList.add(art5);
        artList.add(art6);
        artList.add(art7);
        artList.add(art8);
        artList.add(art9);
        artList.add(art10);
        artList.add(art11);
        artList.add(art12);
        artList.add(art13);
        artList.add(art14);
        artList.add(art15);
        artList.add(art16);
        artList.add(art17);
        artList.add(art18);
        artList.add(art19);
        artList.add(art20);
        artList.add(art21);
        artList.add(art22);
        artList.add(art23);
        artList.add(art24);
        artList.add(art25);
        artList.add(art26);
        artList.add(art27);
        artList.add(art28);
        artList.add(art29);

        // The adapter gets the activity, the filled list and 1; it is built after the last add, so
        // the list already holds all 29 items when it is set.
        final ArtAdapter adapter = new ArtAdapter(this, artList, 1);
        binding.recyclerView.setAdapter(adapter);
    }

    // Finds a child view that the layout must contain and fails with its resource name when it is absent.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The cast is unchecked: T follows the caller's variable type, so a view of another class
        // fails at the caller's assignment rather than here.
        T view = (T) ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // Gives a name of the form package:id/recycler_View; an id that is not a resource
            // makes this call throw Resources.NotFoundException instead.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs only inside this callback, so the activity steps back only when
        // AdUtils invokes it.
        AdUtils.showInterstitial(this, () -> {
            TextArtActivity.super.onBackPressed();
        });
    }
}
