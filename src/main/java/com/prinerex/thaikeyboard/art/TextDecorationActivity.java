/*
 * Shows a screen that offers a fixed set of multi-line text decorations, each a template string
 * holding the literal marker *text here*. onCreate inflates the layout, looks up four required
 * child views and wraps them in an ActivityArtBinding. It then attaches an InputWatcher to the
 * input field, builds the decoration list and hands it to an ArtAdapter set on the RecyclerView.
 * An interstitial is preloaded during creation, and onBackPressed routes the back action through
 * AdUtils.showInterstitial, so the activity's normal back handling runs from that helper's
 * callback. InputWatcher, ViewClickDispatcher and ArtAdapter each receive this activity as an
 * argument.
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

import com.prinerex.thaikeyboard.AdUtils;

import com.thai.language.keyboard.thai.to.all.language.app.R;

import app.keyboard.picker.ArtAdapter;

import databinding.ActivityArtBinding;

import java.util.ArrayList;

import views.ViewFinder;

import watcher.InputWatcher;

import kotlin.jvm.internal.Intrinsics;

import app.model.ClipItem;

import settings.keyboard.ViewClickDispatcher;

/**
 * binding stays null until onCreate finds all four required views, so anything that reads it
 * before then gets null.
 */
public final class TextDecorationActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate from the inflated root and its looked-up children; the
     * Intrinsics.checkNotNull calls on it throw NullPointerException only if it is still null.
     */
    public ActivityArtBinding binding;
    public final ArrayList items = new ArrayList();
    /**
     * Starts as an empty list from the initializer, but onCreate replaces it with a fresh list
     * before filling it, so the list given to ArtAdapter is the one onCreate builds, not this
     * initial one.
     */
    public ArrayList decorations = new ArrayList<>();

    /**
     * Hand-written view binding: each findChildViewById result is checked in turn, and i is set to
     * the id about to be looked up just before each lookup. When a check fails, control falls out
     * of the nested ifs to the final throw with i naming the view that was missing. Example: if
     * BkBtn and et_input are found but recycler_View is not, i holds R.id.recycler_View and the
     * exception message ends with that id's resource name. Setup runs and returns early only when
     * all four views are found.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root and is not attached anywhere until setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_text_decoration, null, false);
        int i = R.id.BkBtn;
        ImageView backLogo = (ImageView) ViewFinder.findChildViewById(inflate, R.id.BkBtn);
        if (backLogo != null) {
            i = R.id.et_input;
            EditText tvName = (EditText) ViewFinder.findChildViewById(inflate, R.id.et_input);
            if (tvName != null) {
                i = R.id.recycler_View;
                RecyclerView recycle = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recycler_View);
                if (recycle != null) {
                    i = R.id.search_text;
                    TextView matchAllKey = (TextView) ViewFinder.findChildViewById(inflate, R.id.search_text);
                    if (matchAllKey != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type throws ClassCastException here, after all four children were
                        // already found.
                        LinearLayout base = (LinearLayout) inflate;
                        // The root and three of the looked-up views are passed in, plus a trailing
                        // 1 whose effect lies inside ActivityArtBinding.
                        this.binding = new ActivityArtBinding(base, backLogo, tvName, recycle, 1);
                        // Throws NullPointerException mentioning binding.root only if base is
                        // null; base comes from casting the non-null inflate result, so the check
                        // passes on this path.
                        Intrinsics.checkNotNullExpressionValue(base, "binding.root");
                        // setContentView comes after the binding is built, so the screen shows the
                        // same root view the binding holds.
                        setContentView(base);
                        // This and the later checkNotNull(binding) calls cannot fail here, because
                        // binding was assigned a new object just above and nothing in between
                        // clears it.
                        Intrinsics.checkNotNull(binding);
                        // The watcher registered on binding.inputField is added before the list exists. A
                        // text-change callback during creation would run before decorations is
                        // filled.
                        this.binding.inputField.addTextChangedListener(new InputWatcher(this, 2));
                        // Replaces the initializer's list; everything added below goes into this
                        // new instance, which is the one later passed to the adapter.
                        this.decorations = new ArrayList();
                        // Each template below contains the literal marker *text here*; most
                        // surround it with \n\n, so the marker sits on its own line between a top
                        // line and a bottom line.
                        ClipItem qMLadderDecoration = new ClipItem();
                        qMLadderDecoration.text = "\u250c\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2510\n\n  *text here* \n\n\u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2518";
                        ClipItem qMFlowerDecoration1 = new ClipItem();
                        qMFlowerDecoration1.text = "\u2740\u00b0 \u2504\u2500\u2500\u2500\u2500\u2500\u2500\u256e\n\n*text here*\n\n\u2570\u2500\u2500\u2500\u2500\u2500\u2500\u2504 \u00b0\u2740";
                        ClipItem qMFlowerDecoration2 = new ClipItem();
                        qMFlowerDecoration2.text = "\u256d\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500.\u2605..\u2500\u256e\n\n*text here*\n\n\u2570\u2500..\u2605.\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u256f";
                        ClipItem qMHeartJalCrown = new ClipItem();
                        qMHeartJalCrown.text = "\u256d\u2500\u2500\u2500\u2500\u2500\u2500\u0f3a\u2661\u0f3b\u2500\u2500\u2500\u2500\u2500\u2500\u256e\n\n*text here*\n\n\u2570\u2500\u2500\u2500\u2500\u2500\u2500\u0f3a\u2661\u0f3b\u2500\u2500\u2500\u2500\u2500\u2500\u256f";
                        ClipItem qMStarShower = new ClipItem();
                        // Unlike most templates, this one begins with a newline, so an empty line
                        // precedes its top line.
                        qMStarShower.text = "\n\u256d\u2500\u2500\ufe12\u273f\u0f7e\u2218\u2217\u273d\u1712\u082c. \u2500\u2500\u256e\n\n*text here*\n\n\u2570\u2500\u2500\ufe12\u273f\u0f7e\u2218\u2217\u273d\u1712\u082c. \u2500\u2500\u256f";
                        ClipItem qMDotWaves = new ClipItem();
                        qMDotWaves.text = "\u250c\u2500\uff65\uff61\uff9f: \u2218\u25e6\u263e\u25e6\u2218\uff61\uff9f. \u2500\u2510\n\n*text here*\n\n\u2514\u2500\uff65\uff61\uff9f: \u2218\u25e6\u263e\u25e6\u2218\uff61\uff9f. \u2500\u2518";
                        ClipItem qMHeartCircles = new ClipItem();
                        qMHeartCircles.text = "\u2500\u2500\u2500\u2661\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n\n*text here*\n\n\u2500\u2500\u2500\u2661\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500";
                        ClipItem qMArrowBorder = new ClipItem();
                        qMArrowBorder.text = "\u250d\u2014\u2014\u2014\u2014- /\u1420\uff61\ua788\uff61\u141f\\ \u2014\u2014\u2014\u2014\u2511\n\n*text here*\n\n\u2515\u2014\u2014\u2014\u2014(..)(..) \u222b\u222b\u2014\u2014\u2014\u2014-\u2519";
                        ClipItem qMShahzadaJal = new ClipItem();
                        qMShahzadaJal.text = "\u250f\u2501\u2501\u2501\u2501\u2501\u2501\u0f3b\u2741\u0f3a\u2501\u2501\u2501\u2501\u2501\u2501\u2513\n\n*text here*\n\n\u2517\u2501\u2501\u2501\u2501\u2501\u2501\u0f3b\u2741\u0f3a\u2501\u2501\u2501\u2501\u2501\u2501\u251b";
                        ClipItem qMLongPrinceBorder = new ClipItem();
                        qMLongPrinceBorder.text = "\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u251b \u2720 \u2517\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n\n*text here*\n\n\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2513 \u2720 \u250f\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501";
                        ClipItem qMTwoWayDecoration = new ClipItem();
                        qMTwoWayDecoration.text = "\u256d\u2504\u2504\u2504\u2504\u2504\u0ccb\u10e6\u2766\u10e6\u0ccb\n\n*text here*\n\n\u0ccb\u10e6\u2766\u10e6\u0ccb\u2508\u2508\u2508\u2508\u2508\u256f";
                        ClipItem qMFlowerVines = new ClipItem();
                        qMFlowerVines.text = "\u256d\u2509\u2509\u2505\u2504\u2504\u2508\u2022\u25e6\u0ccb\u2022\u25e6\u2765\u2022\u25e6\u0ccb\n\n*text here*\n\n\u2022\u25e6\u0ccb\u2022\u25e6\u2765\u2022\u25e6\u0ccb\u2022\u2508\u2504\u2504\u2505\u2509\u2509\u256f";
                        ClipItem qMShortDoubleBorder = new ClipItem();
                        qMShortDoubleBorder.text = "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2555\n\n*text here*\n\n\u2558\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";
                        ClipItem qMTreasureBox = new ClipItem();
                        qMTreasureBox.text = "\u2554\u2550\u2501\u2500\u2500\u2500\u2500\u2500\u2501\u2592 \u06de \u2592\u2501\u2500\u2500\u2500\u2500\u2500\u2501\u2550\u2557\n\n*text here*\n\n\u255a\u2550\u2501\u2500\u2500\u2500\u2500\u2500\u2501\u2592 \u06de \u2592\u2501\u2500\u2500\u2500\u2500\u2500\u2501\u2550\u255d";
                        ClipItem qMLongDoubleLine = new ClipItem();
                        qMLongDoubleLine.text = "\u2554\u2550\u2550\u2550\u2501\u2501\u2501\u2500\u2500\u2500 \u2022 \u2500\u2500\u2500\u2501\u2501\u2501\u2550\u2550\u2550\u2557\n\n*text here*\n\n\u255a\u2550\u2550\u2550\u2501\u2501\u2501\u2500\u2500\u2500 \u2022 \u2500\u2500\u2500\u2501\u2501\u2501\u2550\u2550\u2550\u255d";
                        ClipItem qMSpecialDoubleBorder = new ClipItem();
                        qMSpecialDoubleBorder.text = "\u2554\u2550\u2550\u2550\u2550\u2550 \u00b0\u2740\u2022\u00b0\u272e\u00b0\u2022\u2740\u00b0\u2550\u2550\u2550\u2550\u2550\u2557\n\n*text here*\n\n\u255a\u2550\u2550\u2550\u2550\u2550 \u00b0\u2740\u2022\u00b0\u272e\u00b0\u2022\u2740\u00b0\u2550\u2550\u2550\u2550\u2550\u255d";
                        ClipItem qMFlyingStarBorder = new ClipItem();
                        qMFlyingStarBorder.text = "\u2554\u2550\u2550\u2550\u2550\u2550\u2550 \u2740\u2022\u00b0\u2740\u00b0\u2022\u2740 \u2550\u2550\u2550\u2550\u2550\u2550\u2557\n\n*text here*\n\n\u255a\u2550\u2550\u2550\u2550\u2550\u2550 \u2740\u2022\u00b0\u2740\u00b0\u2022\u2740 \u2550\u2550\u2550\u2550\u2550\u2550\u255d";
                        ClipItem qMReversedHearts = new ClipItem();
                        qMReversedHearts.text = "\u2554\u2550\u2550\u2550\u2550\u2550\u0b93\u0e51\u2661\u0e51\u0b93\u2550\u2550\u2550\u2550\u2550\u2557\n\n*text here*\n\n\u255a\u2550\u2550\u2550\u2550\u2550\u0b93\u0e51\u2661\u0e51\u0b93\u2550\u2550\u2550\u2550\u2550\u255d";
                        ClipItem qMStarsImdis = new ClipItem();
                        qMStarsImdis.text = "\u2554\u2550\u2550\u2550*.\u00b7:\u00b7.\u263d\u2727    \u2726    \u2727\u263e.\u00b7:\u00b7.*\u2550\u2550\u2550\u2557\n\n*text here*\n\n\u255a\u2550\u2550\u2550*.\u00b7:\u00b7.\u263d\u2727    \u2726    \u2727\u263e.\u00b7:\u00b7.*\u2550\u2550\u2550\u255d";
                        ClipItem qMStarFlowers = new ClipItem();
                        qMStarFlowers.text = "\u2554.\u2605. .\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2557\n\n*text here*\n\n\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550. .\u2605.\u255d";
                        ClipItem qMFoldedFanSpirals = new ClipItem();
                        qMFoldedFanSpirals.text = "\u2554\u2550\u2550\u2550\u2550\u2550 \u2218\u25e6\u26e7\uff90\u25e6\u2218 \u2550\u2550\u2550\u2550\u2550\u2550\u2557\n\n*text here*\n\n\u255a\u2550\u2550\u2550\u2550\u2550 \u2218\u25e6 \u30df\u26e7 \u25e6\u2218 \u2550\u2550\u2550\u2550\u2550\u255d";
                        ClipItem qMArrowHearts = new ClipItem();
                        qMArrowHearts.text = "\u2554\u2550\u2550\u2550 -\u02cb\u02cf *.\u00b7:\u00b7.\u27d0.\u00b7:\u00b7.* \u02ce\u02ca- \u2550\u2550\u2550\u2557\n\n*text here*\n\n\u255a\u2550\u2550\u2550 -\u02cb\u02cf *.\u00b7:\u00b7.\u27d0.\u00b7:\u00b7.* \u02ce\u02ca- \u2550\u2550\u2550\u255d";
                        ClipItem qMChocolateStar = new ClipItem();
                        qMChocolateStar.text = "\u2552\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2730\u00b0\n\n*text here*\n\n\u00b0\u2730\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u255b";
                        ClipItem qMFlowerEssence = new ClipItem();
                        qMFlowerEssence.text = "\u00b0\u2022.\u2022\u2554\u273f\u2550\u2550\u2550\u2550\u0e4f\u2299\u0e4f\u2550\u2550\u2550\u2550\u273f\u2557\u2022.\u2022\u00b0\n\n*text here*\n\n.\u2022\u00b0\u2022\u255a\u273f\u2550\u2550\u2550\u2550\u0e4f\u2299\u0e4f\u2550\u2550\u2550\u2550\u273f\u255d\u2022\u00b0\u2022.";
                        ClipItem qMFancyInfinity = new ClipItem();
                        // This template also ends with an extra \n\n after its bottom line, so its
                        // text finishes with trailing blank lines.
                        qMFancyInfinity.text = "\u2554\u23e4\u23e4\u23e4\u23e4\u255d\u2740\u255a\u23e4\u23e4\u23e4\u23e4\u2557\n\n*text here*\n\n\u255a\u23e4\u23e4\u23e4\u23e4\u2557\u2740\u2554\u23e4\u23e4\u23e4\u23e4\u255d\n\n";
                        ClipItem qMBulletAndFlower = new ClipItem();
                        qMBulletAndFlower.text = "\u2749 \u2564\u2564\u2564\u2564 \u273f \u2564\u2564\u2564\u2564 \u2749\n\n*text here*\n\n\u2749 \u2567\u2567\u2567\u2567 \u273f \u2567\u2567\u2567\u2567 \u2749";
                        ClipItem qMDecorativeBorder1 = new ClipItem();
                        // Here the marker shares the first line with the characters around it, and
                        // a \n\n plus one more character follow on a separate line.
                        qMDecorativeBorder1.text = "-\u02cf\u02cb. *text here* \u02ca\u02ce-\n\n\u02dc";
                        ClipItem qMDecorativeBorder2 = new ClipItem();
                        // A single-line template with no line breaks: the marker sits between two
                        // identical runs of characters.
                        qMDecorativeBorder2.text = "\u0131ll\u0131ll\u0131 *text here* \u0131ll\u0131ll\u0131";
                        ClipItem qMStarArrow = new ClipItem();
                        // Five segments joined by \n\n, with the marker in the third, middle
                        // segment.
                        qMStarArrow.text = "\u2606\u3002*\u3002\u2606\u3002\n\n\u2605\u3002\uff3c\uff5c\uff0f\u3002\u2605\n\n*text here*\n\n\u2605\u3002\uff0f\uff5c\uff3c\u3002\u2605\n\n\u2606\u3002*\u3002\u2606\u3002";
                        // Insertion order fixes the list indices: 29 templates go in, with
                        // qMLadderDecoration at index 0 and qMStarArrow at index 28.
                        this.decorations.add(qMLadderDecoration);
                        this.decorations.add(qMFlowerDecoration1);
                        this.decorations.add(qMFlowerDecoration2);
                        this.decorations.add(qMHeartJalCrown);
                        this.decorations.add(qMStarShower);
                        this.decorations.add(qMDotWaves);
                        this.decorations.add(qMHeartCircles);
                        this.decorations.add(qMArrowBorder);
                        this.decorations.add(qMShahzadaJal);
                        this.decorations.add(qMLongPrinceBorder);
                        this.decorations.add(qMTwoWayDecoration);
                        this.decorations.add(qMFlowerVines);
                        this.decorations.add(qMShortDoubleBorder);
                        this.decorations.add(qMTreasureBox);
                        this.decorations.add(qMLongDoubleLine);
                        this.decorations.add(qMSpecialDoubleBorder);
                        this.decorations.add(qMFlyingStarBorder);
                        this.decorations.add(qMReversedHearts);
                        this.decorations.add(qMStarsImdis);
                        this.decorations.add(qMStarFlowers);
                        this.decorations.add(qMFoldedFanSpirals);
                        this.decorations.add(qMArrowHearts);
                        this.decorations.add(qMChocolateStar);
                        this.decorations.add(qMFlowerEssence);
                        // decorations and this.decorations name the same field, so these adds
                        // continue the same list.
                        decorations.add(qMFancyInfinity);
                        decorations.add(qMBulletAndFlower);
                        decorations.add(qMDecorativeBorder1);
                        decorations.add(qMDecorativeBorder2);
                        decorations.add(qMStarArrow);
                        // Called once per creation, before onBackPressed can run, since a back
                        // press can only arrive after onCreate returns.
                        AdUtils.preloadInterstitial(this);
                        Intrinsics.checkNotNull(binding);
                        // The listener receives the value 4 and this activity; what a click on the
                        // back button does is decided inside ViewClickDispatcher.
                        this.binding.backButton.setOnClickListener(new ViewClickDispatcher(4, this));
                        // The adapter receives this activity, this.decorations after all 29 adds,
                        // and the value 1.
                        ArtAdapter recyclerViewAdapter = new ArtAdapter(this, this.decorations, 1);
                        Intrinsics.checkNotNull(binding);
                        // The adapter is set only after the list is complete, so the RecyclerView
                        // is first given a full list rather than a partly built one.
                        this.binding.recyclerView.setAdapter(recyclerViewAdapter);
                        // The early return keeps the success path from reaching the throw below.
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        // The default back behaviour runs only when AdUtils.showInterstitial invokes this callback. Calling
        // super.onBackPressed() directly here would skip AdUtils.showInterstitial.
        AdUtils.showInterstitial(this, () -> {
            // Inside the lambda, super refers to this activity's superclass, so this runs the
            // inherited back handling for this activity, not a method of the lambda or of AdUtils.
            super.onBackPressed();
        });
    }


}
