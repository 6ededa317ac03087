/*
 * Shows a fixed set of number symbols in a RecyclerView, together with an input field and a back
 * button. onCreate inflates the layout, checks each required child view by id, builds the binding
 * from them, then fills the list through setupNumberList and attaches an InputWatcher to the input
 * field and a ViewClickDispatcher to the back button. binding has to be assigned before
 * setupNumberList runs, since that method reads it and fails on null.
 */
package com.prinerex.thaikeyboard.art;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.thai.language.keyboard.thai.to.all.language.app.R;

import settings.keyboard.ViewClickDispatcher;

import app.keyboard.picker.ArtAdapter;

import databinding.ActivityArtBinding;

import java.util.ArrayList;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import app.model.ClipItem;

import watcher.InputWatcher;

public final class NumberArtActivity extends AppCompatActivity {

    /**
     * Stays null until onCreate finds every required view; it is read with non-null checks
     * afterwards.
     */
    public ActivityArtBinding binding;
    /**
     * Nothing in this class adds to this list; it starts empty.
     */
    public final ArrayList<ClipItem> filteredItems = new ArrayList<>();
    public final ArrayList<ClipItem> numberItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_number_art, null, false);

        // viewId always holds the id currently being checked, so when a lookup fails it names the
        // first missing view; for example, if et_input is absent, the loop exits with viewId set
        // to R.id.et_input.
        int viewId = R.id.back_button;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.back_button);
        if (imageView != null) {
            viewId = R.id.et_input;
            EditText editText = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_input);
            if (editText != null) {
                viewId = R.id.recycler_View;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recycler_View);
                if (recyclerView != null) {
                    // search_text is only checked for existence and is not kept in the binding.
                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.search_text)) != null) {
                        // The inflated root is cast to LinearLayout, so the layout's root must be
                        // one.
                        this.binding = new ActivityArtBinding((LinearLayout) inflate, imageView, editText, recyclerView, 0);
                        Intrinsics.checkNotNullExpressionValue(inflate, "binding.root");
                        setContentView(inflate);
                        // The list is filled only after binding is assigned, because
                        // setupNumberList sets the adapter through it.
                        setupNumberList();
                        ActivityArtBinding activityBinding = this.binding;
                        Intrinsics.checkNotNull(activityBinding);
                        // The watcher receives this activity and mode 1; the back button's
                        // dispatcher receives mode 2 and this activity.
                        activityBinding.inputField.addTextChangedListener(new InputWatcher(this,1));
                        ActivityArtBinding activityBinding2 = this.binding;
                        Intrinsics.checkNotNull(activityBinding2);
                        activityBinding2.backButton.setOnClickListener(new ViewClickDispatcher(2,this));
                        return;
                    }
                    viewId = R.id.search_text;
                }
            }
        }
        // The failure path is reached only when a lookup returned null; getResourceName gives the
        // full package:type/entry name of that id for the message.
        String prefix = "Missing required view with ID: ";
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException(prefix.concat(resourceName));
    }

    /**
     * Appends thirty symbol items to numberItems without clearing it first, so a second call would
     * list each symbol twice.
     */
    public final void setupNumberList() {
        ClipItem clipItem1 = new ClipItem();
        clipItem1.text = "Ⅰ";
        ClipItem clipItem2 = new ClipItem();
        clipItem2.text = "Ⅱ";
        ClipItem clipItem3 = new ClipItem();
        clipItem3.text = "Ⅲ";
        ClipItem clipItem4 = new ClipItem();
        clipItem4.text = "Ⅳ";
        ClipItem clipItem5 = new ClipItem();
        clipItem5.text = "Ⅴ";
        ClipItem clipItem6 = new ClipItem();
        clipItem6.text = "Ⅵ";
        ClipItem clipItem7 = new ClipItem();
        clipItem7.text = "Ⅶ";
        ClipItem clipItem8 = new ClipItem();
        clipItem8.text = "Ⅷ";
        ClipItem clipItem9 = new ClipItem();
        clipItem9.text = "Ⅸ";
        ClipItem clipItem10 = new ClipItem();
        clipItem10.text = "Ⅹ";
        ClipItem clipItem11 = new ClipItem();
        clipItem11.text = "ↅ";
        ClipItem clipItem12 = new ClipItem();
        clipItem12.text = "ↆ";
        ClipItem clipItem13 = new ClipItem();
        clipItem13.text = "\u2183";
        ClipItem clipItem14 = new ClipItem();
        clipItem14.text="ↀ";
        ClipItem clipItem15 = new ClipItem();
        clipItem15.text = "ↁ";
        ClipItem clipItem16 = new ClipItem();
        clipItem16.text = "ↂ";
        ClipItem clipItem17 = new ClipItem();
        clipItem17.text = "ↇ";
        ClipItem clipItem18 = new ClipItem();
        clipItem18.text = "ↈ";
        ClipItem clipItem19 = new ClipItem();
        clipItem19.text = "𑁦";
        ClipItem clipItem20 = new ClipItem();
        clipItem20.text="𑁧";
        ClipItem clipItem21 = new ClipItem();
        clipItem21.text = "𑁨";
        ClipItem clipItem22 = new ClipItem();
        clipItem22.text = "𑁩";
        ClipItem clipItem23 = new ClipItem();
        clipItem23.text = "𑁪";
        ClipItem clipItem24 = new ClipItem();
        clipItem24.text = "𑁫";
        ClipItem clipItem25 = new ClipItem();
        clipItem25.text = "𑁬";
        ClipItem clipItem26 = new ClipItem();
        clipItem26.text="𑁭";
        ClipItem clipItem27 = new ClipItem();
        clipItem27.text = "𑁮";
        ClipItem clipItem28 = new ClipItem();
        clipItem28.text = "𑁯";
        ClipItem clipItem29 = new ClipItem();
        clipItem29.text="\u0a66";
        ClipItem clipItem30 = new ClipItem();
        clipItem30.text = "૧";

        // Items are appended in creation order, which becomes the display order.
        ArrayList<ClipItem> list = this.numberItems;
        list.add(clipItem1);
        list.add(clipItem2);
        list.add(clipItem3);
        list.add(clipItem4);
        list.add(clipItem5);
        list.add(clipItem6);
        list.add(clipItem7);
        list.add(clipItem8);
        list.add(clipItem9);
        list.add(clipItem10);
        list.add(clipItem11);
        list.add(clipItem12);
        list.add(clipItem13);
        list.add(clipItem14);
        list.add(clipItem15);
        list.add(clipItem16);
        list.add(clipItem17);
        list.add(clipItem18);
        list.add(clipItem19);
        list.add(clipItem20);
        list.add(clipItem21);
        list.add(clipItem22);
        list.add(clipItem23);
        list.add(clipItem24);
        list.add(clipItem25);
        list.add(clipItem26);
        list.add(clipItem27);
        list.add(clipItem28);
        list.add(clipItem29);
        list.add(clipItem30);
        // The adapter receives numberItems itself and mode 1.
        ArtAdapter artAdapter = new ArtAdapter(this, list, 1);
        ActivityArtBinding activityBinding = this.binding;
        Intrinsics.checkNotNull(activityBinding);
        activityBinding.recyclerView.setAdapter(artAdapter);
    }
}
