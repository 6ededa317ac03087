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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import d7.a_2;

import e0.b_2;

import f.d_2;
import f.h_2;
import f.i_2;
import f.l_2;

import nickname.AdapterListener;
import nickname.NameConfirmListener;
import nickname.NickNameFonts;
import nickname.TabSelectListener;

import app.keyboard.picker.FontNameAdapter;
import app.keyboard.picker.ItemClickListener2;

import java.util.ArrayList;

import m6.b6_2;

import n7.g_2;
import n7.m_2;
import n7.n_2;

import o7.f_2;

/**
 * Screen that asks for a name in a dialog on creation, then shows decorations for it in a list
 * chosen by three tabs.
 */
public final class NickNameActivity extends l_2 {

    public static final int DEFAULT_INDEX = 0;
    public TextView nameTextView;
    public RecyclerView recyclerView;
    public TabLayout tabLayout;
    public FrameLayout containerFrame;

    public String currentName = "";
    public String savedName = "";
    public String lastInput = "";
    public String pendingText = "";

    public final AdapterListener itemListener = new AdapterListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);

        View findViewById = findViewById(R.id.idTabLayout);
        b6_2.e(findViewById, "findViewById(R.id.idTabLayout)");
        this.tabLayout = (TabLayout) findViewById;
        View containerView = findViewById(R.id.idContainer);
        b6_2.e(containerView, "findViewById(R.id.idContainer)");
        this.containerFrame = (FrameLayout) containerView;
        com.bumptech.glide.c_2.w(this, this.containerFrame);
        com.bumptech.glide.c_2.r(this);
        View findViewById2 = findViewById(R.id.idTvName);
        b6_2.e(findViewById2, "findViewById<TextView>(R.id.idTvName)");
        this.nameTextView = (TextView) findViewById2;
        // Both fields start as empty strings, so unless savedName has been set before onCreate,
        // currentName also starts empty.
        this.currentName = this.savedName;
        h_2 builder = new h_2(this);
        d_2 params = builder.a;
        params.d = "Name";
        params.m = false;
        EditText editText = new EditText(this);
        editText.setHint("Write your Name");
        // 98305 is 0x18001: the platform text class (0x1) with the auto-correct (0x8000) and
        // auto-complete (0x10000) flags.
        editText.setInputType(98305);
        params.q = editText;
        params.g = "Ok";
        // Both buttons are built with no listener here; their click handling is attached after the
        // dialog is shown.
        params.h = null;
        params.i = "Cancel";
        params.j = null;
        i_2 dialog = builder.a();
        dialog.show();
        // This runs after show(); -1 and -2 are the platform's positive and negative button ids,
        // matching "Ok" and "Cancel" above.
        dialog.k(-1).setOnClickListener(new NameConfirmListener(editText, this, dialog));
        dialog.k(-2).setOnClickListener(new ItemClickListener2(dialog, 1, this));
        View findViewById3 = findViewById(R.id.idRecyclerView);
        b6_2.e(findViewById3, "findViewById(R.id.idRecyclerView)");
        RecyclerView recyclerView = (RecyclerView) findViewById3;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            b6_2.M("tabLayout");
            throw null;
        }
        f_2 tab = tabLayout.f();
        tab.a("Left");
        // Tabs are added in the order Left, Style, Right, giving indices 0, 1 and 2, the only
        // values populateAdapter handles.
        tabLayout.a(tab, tabLayout.y.isEmpty());
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 == null) {
            b6_2.M("tabLayout");
            throw null;
        }
        f_2 tab2 = tabLayout2.f();
        tab2.a("Style");
        tabLayout2.a(tab2, tabLayout2.y.isEmpty());
        TabLayout tabLayout3 = this.tabLayout;
        if (tabLayout3 == null) {
            b6_2.M("tabLayout");
            throw null;
        }
        f_2 tab3 = tabLayout3.f();
        tab3.a("Right");
        tabLayout3.a(tab3, tabLayout3.y.isEmpty());
        TabLayout tabLayout4 = this.tabLayout;
        if (tabLayout4 == null) {
            b6_2.M("tabLayout");
            throw null;
        }
        TabSelectListener tabSelectListener = new TabSelectListener(this, 0);
        ArrayList arrayList = tabLayout4.l0;
        // The contains check keeps the listener from being added twice. A fresh instance matches
        // an earlier one only if its equals() says so.
        if (!arrayList.contains(tabSelectListener)) {
            arrayList.add(tabSelectListener);
        }
    }

    @Override
    public final void onBackPressed() {
        com.bumptech.glide.c_2.x(this, new AdapterListener(this));
    }

    /**
     * Static entry point so code outside this class can reach the default back handling, which a
     * super call allows only from inside the subclass.
     */
    public static void callSuperBackPressed(NickNameActivity activity) {
        b6_2.f(activity, "this$0");
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public final void copyText(View view) {
        b6_2.f(view, "view");
        // If the clipboard service is unavailable, nothing is copied.
        ClipboardManager clipboardManager = (ClipboardManager) b_2.b(this, ClipboardManager.class);
        TextView textView = this.nameTextView;
        if (textView == null) {
            b6_2.M("tvName");
            throw null;
        }
        ClipData newPlainText = ClipData.newPlainText("Text", textView.getText().toString());
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }

        int[] snackbarStyleAttrs = n7.l_2.B;
        ViewGroup parentGroup = null;
        // Walk up to a CoordinatorLayout or the content frame, keeping the nearest FrameLayout as fallback
        while (true) {
            // A CoordinatorLayout ends the walk at once and is preferred.
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                // Each FrameLayout passed overwrites the fallback, so when neither stop is found
                // the outermost FrameLayout reached is used.
                parentGroup = (ViewGroup) view;
            }

            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
            if (view == null) {
                break;
            }
        }

        if (parentGroup == null) {
            // Reached only when no ancestor, the view included, is a FrameLayout or
            // CoordinatorLayout.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parentGroup.getContext();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(n7.l_2.B);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(1, -1);
        // The array is recycled once both ids are read; nothing reads it afterwards.
        typedArrayObtainStyledAttributes.recycle();
        // If either styled attribute is missing (-1), the design snackbar layout is used instead
        // of the material one.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) layoutInflaterFrom.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, parentGroup, false);
        n7.l_2 snackbar = new n7.l_2(context, parentGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("Text copied to clipboard");
        snackbar.k = -1;

        // Hand the snackbar to the manager, either updating the current one or queueing it as next
        n_2 snackbarManager = n_2.b();
        int duration = snackbar.k;
        // -2 is passed through unchanged; other durations are adjusted only on API 29 and later.
        if (duration == -2) {
            duration = -2;
        } else if (Build.VERSION.SDK_INT >= 29) {
            duration = a_2.b(snackbar.A, duration);
        }
        g_2 callback = snackbar.t;
        // All reads and writes of the manager's current and next records happen under this lock.
        synchronized (snackbarManager.a) {
            // Same callback as the record on screen: its duration is updated and its pending
            // messages are dropped before it is rescheduled.
            if (snackbarManager.c(callback)) {
                m_2 current = snackbarManager.c;
                current.b = duration;
                snackbarManager.b.removeCallbacksAndMessages(current);
                snackbarManager.f(snackbarManager.c);
            } else {
                m_2 next = snackbarManager.d;
                // Records are matched to the callback by identity. A matching queued record is
                // reused rather than queued a second time.
                if (next != null && callback != null && next.a.get() == callback) {
                    snackbarManager.d.b = duration;
                } else {
                    snackbarManager.d = new m_2(duration, callback);
                }
                m_2 current = snackbarManager.c;
                // Unless a current record exists and the call with 4 returns true, the current
                // slot is cleared and the queued record is promoted.
                if (current == null || !snackbarManager.a(current, 4)) {
                    snackbarManager.c = null;
                    snackbarManager.g();
                }
            }
        }
    }

    public final void populateAdapter(int tabIndex) {
        ArrayList<String> fonts;
        RecyclerView recyclerView;
        // There is no default branch, so any index other than 0, 1 or 2 leaves the adapter as it
        // is.
        switch (tabIndex) {
            case 0:
                recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    int marker = NickNameFonts.initMarker;
                    // The tab 0 list is rebuilt on every call, in the order added.
                    fonts = new ArrayList<>();
                    fonts.add("\u00d7\u035c\u00d7");
                    fonts.add("\ua9c1\u0f12");
                    fonts.add("S\u1d0b");
                    fonts.add("S\u1d0b");
                    fonts.add("\u2550\u2550");
                    g2_2.t(fonts, "\ufe35\u2730", "\u0f12\u4e42", "\ua9c1\u22c6\u2756", "\ua9c1\u0994\u09e3\u262c");
                    g2_2.t(fonts, "\ua9c1\u2606*", " \u2606 ", " \u2584\ufe3b\u253b\u2550\u2533\u4e00. ", "\uff2f\uff30\u0714");
                    g2_2.t(fonts, "\u0668\u0640\ufba9\ufba9\u0640", "\u0668\u2584\ufe3b\u253b\u033f", "\u2570\u203f\u256f.",
                            " \u226b ");
                    g2_2.t(fonts, "\u2756\u2500\u256c", "\u13d2\u1d05x", "\u13d2\u1d05x\u0714", "\u0f3a\u0f12\u3016\u00b0");
                    g2_2.t(fonts, "\u4e42\u2730", "\u1d2c\u1d41\u1d3f\u1d2c\u00b0\u1b44", "\u4e42\u2730",
                            "\u1d2c\u1d37\u00b0\u1b44");
                    g2_2.t(fonts, "\ua9c1\ud80c\ude88", "\u1d39\u1d3f\u30e1", "\u1d3e\u1d3f\u1d3c", "\u2584\u2580\u2584");
                    g2_2.t(fonts, "\ua9c1\u0f12\u2022", "\u25b6 \u25cf\u2500\u2500\u2500", "\u2014\u035e\u035f\u035e\u2605",
                            "\u2764\u0668\u0640\ufba9");
                    g2_2.t(fonts, "\u2766\u0f3a  \u01a4", "\ua9c1\u00a7\u0f3a", "\u265a\u2655", "\ua9c1\u2606\u262c");
                    g2_2.t(fonts, "`\u272e  ", "\u0f3a\u2654", "\u2698\u2657", "\u265c\u1d2e\u1d3c\u02e2\u02e2");
                    g2_2.t(fonts, "\ua9c1\u0994\u09e3\u262c\u271e", "\ua9c1\u00a7\u0f3a", "\ua9c1\u262c",
                            "\ua9c1\u0f3a\u273f \u1d48\u1d49\u1d5b\u2071");
                    // savedName is passed when the adapter is created, so the adapter only gets a
                    // later value when this method runs again.
                    FontNameAdapter fontNameAdapter = new FontNameAdapter(this, fonts, tabIndex, this.itemListener, this.savedName);
                    recyclerView.setAdapter(fontNameAdapter);
                    return;
                } else {
                    b6_2.M("recyclerView");
                    throw null;
                }
            case 1:
                recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    fonts = NickNameFonts.getStyles();
                    // Tabs 1 and 2 use the same style list; the tab index given to the adapter is
                    // the only argument that differs.
                    FontNameAdapter fontNameAdapter = new FontNameAdapter(this, fonts, tabIndex, this.itemListener, this.savedName);
                    recyclerView.setAdapter(fontNameAdapter);
                    return;
                } else {
                    b6_2.M("recyclerView");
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
                    b6_2.M("recyclerView");
                    throw null;
                }
        }
    }

}
