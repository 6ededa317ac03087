/*
 * Shows a name-decoration screen. onCreate finds the views, hands the container frame to the
 * banner loader, asks for a name in a dialog that cannot be cancelled by tapping outside it, and
 * adds three tabs with a selection listener. populateAdapter swaps the RecyclerView's adapter for
 * one built from a list of decoration strings for the given tab. The dialog buttons, adapters and
 * back handling pass work to listener objects that receive this activity, so they can reach its
 * public fields such as nameTextView and savedName. copyText puts the text the name view currently
 * shows on the clipboard.
 */
package com.prinerex.thaikeyboard.art;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import nickname.AdapterListener;
import nickname.NameConfirmListener;
import nickname.NickNameFonts;
import nickname.TabSelectListener;

import app.keyboard.picker.FontNameAdapter;
import app.keyboard.picker.NickNameClickListener;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class NickNameActivity extends AppCompatActivity {

    public TextView nameTextView;
    public RecyclerView recyclerView;
    public TabLayout tabLayout;
    public FrameLayout containerFrame;

    /**
     * Both names start empty and onCreate copies savedName into currentName; nothing in this class
     * assigns savedName later, so adapters get an empty string unless another object writes the
     * public field.
     */
    public String currentName = "";
    public String savedName = "";
    public String lastInput = "";
    public String pendingText = "";

    /**
     * One instance is shared by every adapter populateAdapter creates, so items in all three tabs
     * report to the same object; onBackPressed builds its own separate instance.
     */
    public final AdapterListener itemListener = new AdapterListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);

        View findViewById = findViewById(R.id.idTabLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.idTabLayout)");
        this.tabLayout = (TabLayout) findViewById;
        View containerView = findViewById(R.id.idContainer);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(R.id.idContainer)");
        // The container frame must be assigned before loadBanner, which receives it as the host
        // view.
        this.containerFrame = (FrameLayout) containerView;
        com.prinerex.thaikeyboard.AdUtils.loadBanner(this, this.containerFrame);
        com.prinerex.thaikeyboard.AdUtils.preloadInterstitial(this);
        View findViewById2 = findViewById(R.id.idTvName);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById<TextView>(R.id.idTvName)");
        this.nameTextView = (TextView) findViewById2;
        this.currentName = this.savedName;
        EditText editText = new EditText(this);
        editText.setHint("Write your Name");
        editText.setInputType(98305);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Name").setCancelable(false).setView(editText)
                .setPositiveButton("Ok", null).setNegativeButton("Cancel", null).create();
        // The dialog has to be shown before getButton can return its buttons; the builder was
        // given null handlers, and the listeners set below replace the default dismiss-on-click
        // behaviour.
        dialog.show();
        // Here -1 and -2 are the positive and negative button ids; the Ok listener gets the edit
        // text, this activity and the dialog, and the Cancel listener gets mode 1.
        dialog.getButton(-1).setOnClickListener(new NameConfirmListener(editText, this, dialog));
        dialog.getButton(-2).setOnClickListener(new NickNameClickListener(dialog, 1, this));
        View findViewById3 = findViewById(R.id.idRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.idRecyclerView)");
        RecyclerView recyclerView = (RecyclerView) findViewById3;
        this.recyclerView = recyclerView;
        // A LinearLayoutManager gives a single vertical list; without a layout manager the
        // RecyclerView would lay out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TabLayout tabLayout = this.tabLayout;
        // Each read of tabLayout is null-checked so an unassigned field fails with a named
        // exception; it was set earlier in onCreate, so these checks pass here.
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        // Tabs are added in the order Left, Style, Right, giving positions 0, 1 and 2, which match
        // the cases in populateAdapter.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("Left");
        tabLayout.addTab(tab);
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        TabLayout.Tab tab2 = tabLayout2.newTab();
        tab2.setText("Style");
        tabLayout2.addTab(tab2);
        TabLayout tabLayout3 = this.tabLayout;
        if (tabLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        TabLayout.Tab tab3 = tabLayout3.newTab();
        tab3.setText("Right");
        tabLayout3.addTab(tab3);
        TabLayout tabLayout4 = this.tabLayout;
        if (tabLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        // The listener is registered after all three tabs exist, so TabLayout's automatic
        // selection of the first added tab is not reported to it, and onCreate builds no adapter
        // itself.
        TabSelectListener tabSelectListener = new TabSelectListener(this, 0);
        tabLayout4.addOnTabSelectedListener(tabSelectListener);
    }

    @Override
    public final void onBackPressed() {
        // The default back handling is not called here; the activity only finishes through the
        // default path if something reaches callSuperBackPressed.
        com.prinerex.thaikeyboard.AdUtils.showInterstitial(this, new AdapterListener(this));
    }

    /**
     * Static entry point that runs the default back handling for the given activity; it throws if
     * the activity is null.
     */
    public static void callSuperBackPressed(NickNameActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.superOnBackPressed();
    }

    /**
     * A separate instance method is needed because a static method cannot call super on another
     * object.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Copies the name view's current text under the label "Text"; the passed view is used only to
     * anchor the snackbar.
     */
    public final void copyText(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ClipboardManager clipboardManager = ContextCompat.getSystemService(this, ClipboardManager.class);
        TextView textView = this.nameTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvName");
            throw null;
        }
        ClipData newPlainText = ClipData.newPlainText("Text", textView.getText().toString());
        // If the clipboard service is unavailable the copy is skipped, but the confirmation
        // snackbar below still appears.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }

        // Snackbar.make picks the parent from the clicked view:
        // Walk up to a CoordinatorLayout or the content frame, keeping the nearest FrameLayout as fallback
        // A CoordinatorLayout ends the walk at once and is preferred.
        // Each FrameLayout passed overwrites the fallback, so when neither stop is found
        // the outermost FrameLayout reached is used.
        // If either styled attribute is missing (-1), the design snackbar layout is used instead
        // of the material one.
        // show() then does this:
        // Hand the snackbar to the manager, either updating the current one or queueing it as next
        Snackbar.make(view, "Text copied to clipboard", Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Builds a fresh list and adapter on each call, replacing whatever adapter the RecyclerView
     * held; values other than 0, 1 and 2 leave the current adapter untouched.
     */
    public final void populateAdapter(int tabIndex) {
        ArrayList<String> fonts;
        RecyclerView recyclerView;
        switch (tabIndex) {
            case 0:
                recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    // Tab 0 uses a list built inline here, created anew on every call.
                    fonts = new ArrayList<>();
                    fonts.add("\u00d7\u035c\u00d7");
                    fonts.add("\ua9c1\u0f12");
                    fonts.add("S\u1d0b");
                    fonts.add("S\u1d0b");
                    fonts.add("\u2550\u2550");
                    Collections.addAll(fonts, "\ufe35\u2730", "\u0f12\u4e42", "\ua9c1\u22c6\u2756", "\ua9c1\u0994\u09e3\u262c");
                    Collections.addAll(fonts, "\ua9c1\u2606*", " \u2606 ", " \u2584\ufe3b\u253b\u2550\u2533\u4e00. ", "\uff2f\uff30\u0714");
                    Collections.addAll(fonts, "\u0668\u0640\ufba9\ufba9\u0640", "\u0668\u2584\ufe3b\u253b\u033f", "\u2570\u203f\u256f.",
                            " \u226b ");
                    Collections.addAll(fonts, "\u2756\u2500\u256c", "\u13d2\u1d05x", "\u13d2\u1d05x\u0714", "\u0f3a\u0f12\u3016\u00b0");
                    Collections.addAll(fonts, "\u4e42\u2730", "\u1d2c\u1d41\u1d3f\u1d2c\u00b0\u1b44", "\u4e42\u2730",
                            "\u1d2c\u1d37\u00b0\u1b44");
                    Collections.addAll(fonts, "\ua9c1\ud80c\ude88", "\u1d39\u1d3f\u30e1", "\u1d3e\u1d3f\u1d3c", "\u2584\u2580\u2584");
                    Collections.addAll(fonts, "\ua9c1\u0f12\u2022", "\u25b6 \u25cf\u2500\u2500\u2500", "\u2014\u035e\u035f\u035e\u2605",
                            "\u2764\u0668\u0640\ufba9");
                    Collections.addAll(fonts, "\u2766\u0f3a  \u01a4", "\ua9c1\u00a7\u0f3a", "\u265a\u2655", "\ua9c1\u2606\u262c");
                    Collections.addAll(fonts, "`\u272e  ", "\u0f3a\u2654", "\u2698\u2657", "\u265c\u1d2e\u1d3c\u02e2\u02e2");
                    Collections.addAll(fonts, "\ua9c1\u0994\u09e3\u262c\u271e", "\ua9c1\u00a7\u0f3a", "\ua9c1\u262c",
                            "\ua9c1\u0f3a\u273f \u1d48\u1d49\u1d5b\u2071");
                    // savedName is passed by value at this moment, so later reassignments of the
                    // field do not reach an adapter already built.
                    FontNameAdapter fontNameAdapter = new FontNameAdapter(this, fonts, tabIndex, this.itemListener, this.savedName);
                    recyclerView.setAdapter(fontNameAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            case 1:
                recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    // Tabs 1 and 2 draw from the same getStyles list and differ only in the tab
                    // index handed to the adapter.
                    fonts = NickNameFonts.getStyles();
                    FontNameAdapter fontNameAdapter = new FontNameAdapter(this, fonts, tabIndex, this.itemListener, this.savedName);
                    recyclerView.setAdapter(fontNameAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            case 2:
                recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    fonts = NickNameFonts.getStyles();
                    FontNameAdapter fontNameAdapter = new FontNameAdapter(this, fonts, tabIndex, this.itemListener, this.savedName);
                    recyclerView.setAdapter(fontNameAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
        }
    }

}
