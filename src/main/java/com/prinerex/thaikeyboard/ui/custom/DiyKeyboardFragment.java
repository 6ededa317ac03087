/*
 * Drives a screen where the user styles a keyboard and sees the result on a preview keyboard.
 * onCreateView finds every required view by ID and builds the binding, throwing a
 * NullPointerException that names the first view it cannot find. onViewCreated then fills the
 * per-row letter lists, attaches the color, gradient and font adapters, seek bar listeners and
 * click listeners, each given this fragment, paints the preview and opens the background tab. The
 * chosen style lives in the fragment's public fields, which applyKeyBackground and
 * applyKeyTextStyle store and then use to repaint every preview row. selectTab shows one of three
 * option panels, and binding is only non-null between onCreateView and onDestroyView.
 */
package com.prinerex.thaikeyboard.ui.custom;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import callback.ImageResultCallback;

import kotlin.jvm.internal.Intrinsics;


import databinding.DiyKeyboardBinding;
import databinding.KeyboardPreviewBinding;

import app.util.FontStyles;

import panel.PanelBinding;

import app.keyboard.picker.ArtAdapter;
import app.keyboard.picker.ColorAdapter;
import app.keyboard.picker.FontNameAdapter;

import app.theme.BackgroundChangeListener;
import app.theme.DiyOptionClickListener;
import theme.SeekListener;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each listener and adapter built here is passed this fragment, so the public fields and methods
 * below are the state those objects share with it. The fields sit on the fragment rather than on
 * its view, so the last chosen style survives a view being destroyed and rebuilt.
 */
public final class DiyKeyboardFragment extends Fragment {

    public String backgroundImageUri;
    /**
     * Set only on the success path of onCreateView and cleared in onDestroyView. Every other
     * method reads it through Intrinsics.checkNotNull, which throws a NullPointerException when it
     * is null instead of failing later inside a view call.
     */
    public DiyKeyboardBinding binding;
    /**
     * Row index into FontStyles.strings for the key letters. It is 0 until applyKeyTextStyle
     * stores another value, and convertToFontText throws ArrayIndexOutOfBoundsException if the
     * index falls outside that array.
     */
    public int fontIndex;
    /**
     * Packed ARGB fill color for the preview keys, parsed once from a hex string.
     * applyKeyBackground stores it, and applyKeyTextStyle reuses the stored value so a text or
     * font change keeps the same key fill.
     */
    public int keyColor = Color.parseColor("#373C40");
    /**
     * Key label color, stored by applyKeyTextStyle and applied with setTextColor to every TextView
     * key in all four rows, including the fourth row, which gets no letter text.
     */
    public int textColor = Color.parseColor("#FFFFFF");
    /**
     * Passed to GradientDrawable.setAlpha, which takes 0 for fully clear through 255 for opaque.
     * The default 50 gives 50 / 255, about 20 percent opacity, so keys start mostly see-through
     * over the preview background.
     */
    public int keyAlpha = 50;
    /**
     * Passed straight to GradientDrawable.setCornerRadius, which works in pixels, so the same
     * value rounds keys more on low-density screens than on high-density ones.
     */
    public float cornerRadius = 20.0F;
    public String selectionType = "color";
    /**
     * Painted onto the preview background in onViewCreated each time the view is built.
     */
    public int backgroundColor = Color.parseColor("#000000");
    public int backgroundRes = com.thai.language.keyboard.thai.to.all.language.app.R.drawable.gradient_bg_01;
    /**
     * Filled by appending in onViewCreated. applyKeyTextStyle reads them by position for the first three
     * keyboard rows.
     */
    public final ArrayList<String> row1Keys = new ArrayList<>();
    public final ArrayList<String> row2Keys = new ArrayList<>();
    public final ArrayList<String> row3Keys = new ArrayList<>();
    /**
     * GetContent takes a MIME type string as launch input, which is why the launcher is typed on
     * String. Its result is the picked content Uri, or null when the user backs out.
     */
    public final ActivityResultLauncher<String> pickImageLauncher;
    /**
     * One listener instance shared by the background color, background gradient and font name
     * adapters, so all three report into the same object bound to this fragment.
     */
    public final BackgroundChangeListener colorSelectListener;


    /**
     * Runs when the fragment object is created, before any view exists. Anything that touches
     * binding has to wait for onViewCreated.
     */
    public DiyKeyboardFragment() {
        new ArrayList();
        // The callback receives the GetContent result, so it is where a picked image comes back.
        // It is given this fragment.
        ImageResultCallback onImagePicked = new ImageResultCallback(10, this);
        // AndroidX requires registerForActivityResult to be called before the fragment is created.
        // Doing it in the constructor meets that rule, while calling it later in the lifecycle
        // throws IllegalStateException.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), onImagePicked);
        // Built once here and reused by every adapter in onViewCreated, so each view rebuild
        // attaches the same listener object rather than a new one.
        this.colorSelectListener = new BackgroundChangeListener(this);
    }

    // Maps each latin letter a-z to its glyph in the chosen font style; other characters are kept.
    public static String convertToFontText(int fontIndex, String text) {
        // Lowercasing first lets upper and lower case share one table slot, so "Q" and "q" both
        // come out as entry 16. It uses the device default locale, so the result can depend on
        // locale rules for letters outside a to z.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String lowerCase = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        // Walks the text one UTF-16 char at a time, so a character outside the Basic Multilingual
        // Plane arrives as two separate chars. Both fall outside a to z and are copied through
        // unchanged in order.
        char[] targetArray = lowerCase.toCharArray();
        Intrinsics.checkNotNullExpressionValue(targetArray, "this as java.lang.String).toCharArray()");
        // One font style row. Indices 0 to 25 of it are read, so each row needs at least 26
        // entries or an ArrayIndexOutOfBoundsException follows for the later letters. A fontIndex
        // outside FontStyles.strings throws before any character is read.
        String[] fontLetters = FontStyles.strings[fontIndex];
        Intrinsics.checkNotNullExpressionValue(fontLetters, "FontStyles.strings[fontIndex]");


        // StringBuffer is synchronized, but the buffer never leaves this method, so it only serves
        // to build the result.
        StringBuffer fontKey = new StringBuffer();

        for (char ch : targetArray) {
            // Subtracting 'a' (97) gives 0 for 'a' through 25 for 'z'. A digit such as '1' (49)
            // gives -48, and letters from other scripts sit above 'z' (122) and give values over
            // 25, so both fail the range test below.
            int index = ch - 'a';

            // Example with key "m": 'm' is 109, 109 - 97 = 12, so the result is fontLetters[12].
            // With "1a" the '1' is kept as is and the 'a' becomes fontLetters[0].
            if (index >= 0 && index <= 25) {
                // Each table entry is a whole String rather than a char, so one input letter can
                // add several chars and the output can be longer than the input.
                fontKey.append(fontLetters[index]);
            } else {
                // Anything that is not a lowercase latin letter after lowercasing, such as digits,
                // punctuation or other scripts, is copied as is.
                fontKey.append(ch);
            }

        }
        // Empty input gives an empty string. A null text fails earlier, at toLowerCase.
        return fontKey.toString();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Letters are listed in the left-to-right order the preview rows use: 10 for the first
        // row, 9 for the second and 7 for the third. If the view is rebuilt, these calls append
        // another copy after the first entries. applyKeyTextStyle reads from position 0 upward, so
        // it still gets the same letters.
        Collections.addAll(row1Keys, "q", "w", "e", "r");
        Collections.addAll(row1Keys, "t", "y", "u", "i");
        row1Keys.add("o");
        row1Keys.add("p");

        Collections.addAll(row2Keys, "a", "s", "d", "f");
        Collections.addAll(row2Keys, "g", "h", "j", "k");
        row2Keys.add("l");

        Collections.addAll(row3Keys, "z", "x", "c", "v");
        row3Keys.add("b");
        row3Keys.add("n");
        row3Keys.add("m");

        // The rainbow color array is read from resources and handed to the background
        // ColorAdapter. The same array is loaded again below for the key panel and the font panel.
        int[] rainbowColors = getResources().getIntArray(com.thai.language.keyboard.thai.to.all.language.app.R.array.rainbow);
        Intrinsics.checkNotNullExpressionValue(rainbowColors, "resources.getIntArray(R.array.rainbow)");
        // The third argument is the only constructor difference between the three ColorAdapters
        // built here: 2 for the background panel, 1 for the key panel and 0 for the font panel.
        // All three share colorSelectListener.
        ColorAdapter colorAdapter = new ColorAdapter(rainbowColors, this.colorSelectListener, 2);
        DiyKeyboardBinding diyKeyboardBinding = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding);
        ((RecyclerView) diyKeyboardBinding.bgPanel.second).setAdapter(colorAdapter);

        // obtainTypedArray keeps the resource references in the gradients array, so the adapter
        // can resolve each entry as a drawable rather than as a plain color int.
        TypedArray gradientArray = getResources().obtainTypedArray(com.thai.language.keyboard.thai.to.all.language.app.R.array.gradients);
        Intrinsics.checkNotNullExpressionValue(gradientArray, "resources.obtainTypedArray(R.array.gradients)");
        ArtAdapter gradientAdapter = new ArtAdapter(gradientArray, this.colorSelectListener);
        DiyKeyboardBinding diyKeyboardBinding2 = this.binding;
        Intrinsics.checkNotNull(diyKeyboardBinding2);
        // The third slot of the background panel holds the second RecyclerView passed in
        // onCreateView, the one found under idBgGradientReycler.
        RecyclerView recyclerView3 = (RecyclerView) diyKeyboardBinding2.bgPanel.third;
        recyclerView3.setAdapter(gradientAdapter);

        int[] array = getResources().getIntArray(com.thai.language.keyboard.thai.to.all.language.app.R.array.rainbow);
        Intrinsics.checkNotNullExpressionValue(array, "resources.getIntArray(R.array.rainbow)");
        // The key panel's color list uses the same rainbow colors as the background list. The
        // listener and the mode argument are the only inputs that differ.
        ColorAdapter colorAdapter3 = new ColorAdapter(array, this.colorSelectListener, 1);
        DiyKeyboardBinding diyKeyboardBinding5 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding5);
        ((RecyclerView) diyKeyboardBinding5.keysPanel.first).setAdapter(colorAdapter3);

        // Both seek bars in the key panel get a SeekListener bound to this fragment. The second
        // constructor argument, 0 here and 1 below, is the only difference between them.
        DiyKeyboardBinding diyKeyboardBinding6 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding6);
        ((SeekBar) diyKeyboardBinding6.keysPanel.second).setOnSeekBarChangeListener(new SeekListener(this,0));

        DiyKeyboardBinding diyKeyboardBinding7 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding7);
        ((SeekBar) diyKeyboardBinding7.keysPanel.third).setOnSeekBarChangeListener(new SeekListener(this,1));

        // requireContext throws IllegalStateException when the fragment is not attached. By the
        // time onViewCreated runs the fragment is attached, so the call succeeds here.
        FontNameAdapter fontNameAdapter = new FontNameAdapter(requireContext(), this.colorSelectListener);
        DiyKeyboardBinding diyKeyboardBinding8 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding8);
        ((RecyclerView) diyKeyboardBinding8.fontPanel.second).setAdapter(fontNameAdapter);

        int[] intArray = getResources().getIntArray(com.thai.language.keyboard.thai.to.all.language.app.R.array.rainbow);
        Intrinsics.checkNotNullExpressionValue(intArray, "resources.getIntArray(R.array.rainbow)");
        // The font panel's color list drives text color rather than key fill. It still goes
        // through the same shared colorSelectListener.
        ColorAdapter colorAdapter5 = new ColorAdapter(intArray, this.colorSelectListener, 0);
        DiyKeyboardBinding diyKeyboardBinding9 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding9);
        ((RecyclerView) diyKeyboardBinding9.fontPanel.first).setAdapter(colorAdapter5);

        DiyKeyboardBinding diyKeyboardBinding10 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding10);
        // The first paint of the preview uses the stored backgroundColor, which is black by
        // default or the last value kept on this fragment.
        diyKeyboardBinding10.keyboard.keyboardBg.setBackgroundColor(backgroundColor);

        // The current field values are copied into locals and passed back in. On the first build
        // they are the defaults; after a rebuild they are the last chosen style, because
        // applyKeyBackground writes the same fields it is given here.
        int alpha = keyAlpha;
        int color = keyColor;
        applyKeyBackground(cornerRadius, alpha, color);
        // applyKeyTextStyle also redraws every key background from the stored fields. This pass
        // therefore repaints the backgrounds applyKeyBackground just drew and adds the labels and
        // text color.
        applyKeyTextStyle(textColor, fontIndex);

        DiyKeyboardBinding diyKeyboardBinding13 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding13);
        ImageView imageView = diyKeyboardBinding13.bgButton;
        // The five DiyOptionClickListeners differ only in their index: 0 for the background tab
        // button, 1 for the key tab button, 2 for the text tab button, 3 for the background
        // panel's first view and 4 for the apply button.
        DiyOptionClickListener diyOptionClickListener = new DiyOptionClickListener(this,0);
        imageView.setOnClickListener(diyOptionClickListener);

        DiyKeyboardBinding diyKeyboardBinding14 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding14);
        ImageView imageView2 = diyKeyboardBinding14.keyButton;
        DiyOptionClickListener diyOptionClickListener2 = new DiyOptionClickListener(this,1);
        imageView2.setOnClickListener(diyOptionClickListener2);

        DiyKeyboardBinding diyKeyboardBinding15 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding15);
        ImageView imageView3 = diyKeyboardBinding15.textButton;
        DiyOptionClickListener diyOptionClickListener3 = new DiyOptionClickListener(this,2);
        imageView3.setOnClickListener(diyOptionClickListener3);

        // Runs after the tab buttons are wired, so the screen opens on the background panel with
        // its icon shown as selected and the other two panels hidden.
        selectTab("bg");

        DiyKeyboardBinding diyKeyboardBinding18 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding18);
        // The background panel's first slot is the ImageView that onCreateView found under
        // idAddPhoto. It is the one background control wired to a click listener rather than an
        // adapter.
        ImageView imageView4 = (ImageView) diyKeyboardBinding18.bgPanel.first;
        DiyOptionClickListener diyOptionClickListener4 = new DiyOptionClickListener(this,3);
        imageView4.setOnClickListener(diyOptionClickListener4);

        DiyKeyboardBinding diyKeyboardBinding19 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding19);
        // The apply button is a TextView, not an ImageView. It gets the last listener index, 4.
        TextView applyText = diyKeyboardBinding19.applyButton;
        DiyOptionClickListener diyOptionClickListener5 = new DiyOptionClickListener(this,4);
        applyText.setOnClickListener(diyOptionClickListener5);


    }

    /**
     * Stores the three key style values and then gives every ImageView or TextView child of the
     * four preview rows a new rounded, semi-transparent fill. Each row goes through the same steps
     * in its own loop. Nothing here touches text, so labels and text color stay as they are.
     */
    public final void applyKeyBackground(float radius, int alpha, int color) {
        // The fields are written before any drawing so applyKeyTextStyle, which repaints
        // backgrounds from these fields, later reproduces the same look rather than an older one.
        keyAlpha = alpha;
        keyColor = color;
        cornerRadius = radius;
        DiyKeyboardBinding diyKeyboardBinding = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding);
        // The child count is read once before the loop, so the loop assumes the row gains or loses
        // no children while it runs.
        int childCount = diyKeyboardBinding.keyboard.firstRow.getChildCount();
        for (int i = 0; i < childCount; i++) {
            DiyKeyboardBinding diyKeyboardBinding2 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding2);
            View childAt = diyKeyboardBinding2.keyboard.firstRow.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt, "binding.idkeyboard.linFi\u2026RowKeyboard.getChildAt(i)");
            // Only key-like children are restyled. Any other view type in a row, such as a spacer,
            // keeps its own background.
            if ((childAt instanceof ImageView) || (childAt instanceof TextView)) {
                // A two-stop gradient with the same color at both ends draws a flat fill.
                // GradientDrawable needs the array form for this constructor.
                int[] colors = {color, color};
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                // The bounds are the child's position in its parent, inset by 5 pixels on each
                // side. With left 0, top 0, right 100 and bottom 80 this gives 5, 5, 95, 75.
                drawable.setBounds(childAt.getLeft() + 5, childAt.getTop() + 5, childAt.getRight() - 5, childAt.getBottom() - 5);
                // The field is read rather than the alpha parameter. Both hold the same value
                // because the field was just assigned.
                drawable.setAlpha(this.keyAlpha);
                drawable.setCornerRadius(this.cornerRadius);
                // A new drawable is built for each key because a Drawable has one set of bounds
                // and state. Sharing one instance across views would make them share it.
                childAt.setBackground(drawable);
            }
        }
        DiyKeyboardBinding diyKeyboardBinding3 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding3);
        // The second row gets the same treatment as the first, with its own child count.
        int childCount2 = diyKeyboardBinding3.keyboard.twoRow.getChildCount();
        for (int i = 0; i < childCount2; i++) {
            DiyKeyboardBinding diyKeyboardBinding4 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding4);
            View childAt2 = diyKeyboardBinding4.keyboard.twoRow.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt2, "binding.idkeyboard.linTwoRowKeyboard.getChildAt(i)");
            if ((childAt2 instanceof ImageView) || (childAt2 instanceof TextView)) {
                int[] colors2 = {color, color};
                GradientDrawable drawable2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors2);
                drawable2.setBounds(childAt2.getLeft() + 5, childAt2.getTop() + 5, childAt2.getRight() - 5, childAt2.getBottom() - 5);
                drawable2.setAlpha(this.keyAlpha);
                drawable2.setCornerRadius(this.cornerRadius);
                childAt2.setBackground(drawable2);
            }
        }
        DiyKeyboardBinding diyKeyboardBinding5 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding5);
        // The third row follows the same steps.
        int childCount3 = diyKeyboardBinding5.keyboard.threeRow.getChildCount();
        for (int i = 0; i < childCount3; i++) {
            DiyKeyboardBinding diyKeyboardBinding6 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding6);
            View childAt3 = diyKeyboardBinding6.keyboard.threeRow.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt3, "binding.idkeyboard.linTh\u2026RowKeyboard.getChildAt(i)");
            if ((childAt3 instanceof ImageView) || (childAt3 instanceof TextView)) {
                int[] colors3 = {color, color};
                GradientDrawable drawable3 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors3);
                drawable3.setBounds(childAt3.getLeft() + 5, childAt3.getTop() + 5, childAt3.getRight() - 5, childAt3.getBottom() - 5);
                drawable3.setAlpha(this.keyAlpha);
                drawable3.setCornerRadius(this.cornerRadius);
                childAt3.setBackground(drawable3);
            }
        }
        DiyKeyboardBinding diyKeyboardBinding7 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding7);
        LinearLayout linearLayout7 = diyKeyboardBinding7.keyboard.fourRow;
        Intrinsics.checkNotNull(linearLayout7);
        // The fourth row goes through extra null checks on the row view, but the styling steps are
        // the same as in the other rows.
        int childCount4 = linearLayout7.getChildCount();
        for (int i = 0; i < childCount4; i++) {
            DiyKeyboardBinding diyKeyboardBinding8 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding8);
            LinearLayout linearLayout8 = diyKeyboardBinding8.keyboard.fourRow;
            Intrinsics.checkNotNull(linearLayout8);
            View childAt4 = linearLayout8.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt4, "binding.idkeyboard.linFo\u2026wKeyboard!!.getChildAt(i)");
            if ((childAt4 instanceof ImageView) || (childAt4 instanceof TextView)) {
                int[] colors4 = {color, color};
                GradientDrawable drawable4 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors4);
                drawable4.setBounds(childAt4.getLeft() + 5, childAt4.getTop() + 5, childAt4.getRight() - 5, childAt4.getBottom() - 5);
                drawable4.setAlpha(this.keyAlpha);
                drawable4.setCornerRadius(this.cornerRadius);
                childAt4.setBackground(drawable4);
            }
        }
    }

    /**
     * Stores the text color and font index, then walks the four preview rows again. It redraws
     * each key's background from the stored keyColor, keyAlpha and cornerRadius, and for TextView
     * keys sets the text color. In the first three rows it also replaces each label with its
     * letter rendered in the chosen font.
     */
    public final void applyKeyTextStyle(int color, int font) {
        // Both fields are written before the loops run, so the color and font index stay stored
        // even if a later step throws.
        textColor = color;
        fontIndex = font;
        DiyKeyboardBinding diyKeyboardBinding = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding);
        int childCount = diyKeyboardBinding.keyboard.firstRow.getChildCount();
        // A separate counter from i, so children that are not TextViews, such as an ImageView key
        // in the row, use no letter. The n-th TextView in the row gets row1Keys entry n - 1.
        int row1Index = 0;
        for (int i = 0; i < childCount; i++) {
            DiyKeyboardBinding diyKeyboardBinding2 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding2);
            View childAt = diyKeyboardBinding2.keyboard.firstRow.getChildAt(i);
            // This background block repeats applyKeyBackground using the stored fields, so a font
            // or text color change never drops the current key fill.
            if ((childAt instanceof ImageView) || (childAt instanceof TextView)) {
                int[] colors = {keyColor, keyColor};
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                drawable.setBounds(childAt.getLeft() + 5, childAt.getTop() + 5, childAt.getRight() - 5, childAt.getBottom() - 5);
                drawable.setAlpha(keyAlpha);
                drawable.setCornerRadius(cornerRadius);
                childAt.setBackground(drawable);
                // Only TextViews carry text. An ImageView key keeps its background update and
                // skips the label step.
                if (childAt instanceof TextView) {
                    ((TextView) childAt).setTextColor(textColor);
                    // If the row holds more TextViews than the list has letters, 10 here, get
                    // throws IndexOutOfBoundsException. Fewer TextViews just leave the later
                    // letters unused.
                    String key = row1Keys.get(row1Index);
                    Intrinsics.checkNotNullExpressionValue(key, "arr[index0 - 1]");
                    // Example: with font 3 the first TextView, paired with "q" (index 16), shows
                    // FontStyles.strings[3][16].
                    String fontText = convertToFontText(font, key);
                    ((TextView) childAt).setText(fontText);
                    // The counter moves only after a letter is placed, which keeps letters lined
                    // up with TextViews however many ImageViews sit between them.
                    row1Index++;
                }
            }
        }
        DiyKeyboardBinding diyKeyboardBinding3 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding3);
        int childCount2 = diyKeyboardBinding3.keyboard.twoRow.getChildCount();
        // The second row starts its own counter at 0 and reads row2Keys, which has 9 letters.
        int row2Index = 0;
        for (int i = 0; i < childCount2; i++) {
            DiyKeyboardBinding diyKeyboardBinding4 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding4);
            View childAt2 = diyKeyboardBinding4.keyboard.twoRow.getChildAt(i);
            if ((childAt2 instanceof ImageView) || (childAt2 instanceof TextView)) {
                int[] colors2 = {keyColor, keyColor};
                GradientDrawable drawable2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors2);
                drawable2.setBounds(childAt2.getLeft() + 5, childAt2.getTop() + 5, childAt2.getRight() - 5, childAt2.getBottom() - 5);
                drawable2.setCornerRadius(cornerRadius);
                drawable2.setAlpha(keyAlpha);
                childAt2.setBackground(drawable2);
                if (childAt2 instanceof TextView) {
                    ((TextView) childAt2).setTextColor(textColor);
                    String key2 = row2Keys.get(row2Index);
                    Intrinsics.checkNotNullExpressionValue(key2, "arr2[index - 1]");
                    String fontText2 = convertToFontText(font, key2);
                    ((TextView) childAt2).setText(fontText2);
                    row2Index++;
                }
            }
        }
        DiyKeyboardBinding diyKeyboardBinding5 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding5);
        int childCount3 = diyKeyboardBinding5.keyboard.threeRow.getChildCount();
        // The third row reads row3Keys, which has 7 letters, with the same pairing rule.
        int row3Index = 0;
        for (int i = 0; i < childCount3; i++) {
            DiyKeyboardBinding diyKeyboardBinding6 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding6);
            View childAt3 = diyKeyboardBinding6.keyboard.threeRow.getChildAt(i);
            if ((childAt3 instanceof ImageView) || (childAt3 instanceof TextView)) {
                int[] colors3 = {keyColor, keyColor};
                GradientDrawable drawable3 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors3);
                drawable3.setBounds(childAt3.getLeft() + 5, childAt3.getTop() + 5, childAt3.getRight() - 5, childAt3.getBottom() - 5);
                drawable3.setCornerRadius(cornerRadius);
                drawable3.setAlpha(keyAlpha);
                childAt3.setBackground(drawable3);
                if (childAt3 instanceof TextView) {
                    ((TextView) childAt3).setTextColor(textColor);
                    String key3 = row3Keys.get(row3Index);
                    Intrinsics.checkNotNullExpressionValue(key3, "arr3[index3 - 1]");
                    String fontText3 = convertToFontText(font, key3);
                    ((TextView) childAt3).setText(fontText3);
                    row3Index++;
                }
            }
        }
        DiyKeyboardBinding diyKeyboardBinding7 = binding;
        Intrinsics.checkNotNull(diyKeyboardBinding7);
        // The fourth row has no letter list. Its TextViews keep their own text and only get the
        // new background and text color.
        int childCount4 = diyKeyboardBinding7.keyboard.fourRow.getChildCount();
        for (int i = 0; i < childCount4; i++) {
            DiyKeyboardBinding diyKeyboardBinding8 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding8);
            View childAt4 = diyKeyboardBinding8.keyboard.fourRow.getChildAt(i);
            if ((childAt4 instanceof ImageView) || (childAt4 instanceof TextView)) {
                int[] colors4 = {keyColor, keyColor};
                GradientDrawable drawable4 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors4);
                drawable4.setBounds(childAt4.getLeft() + 5, childAt4.getTop() + 5, childAt4.getRight() - 5, childAt4.getBottom() - 5);
                drawable4.setCornerRadius(cornerRadius);
                drawable4.setAlpha(keyAlpha);
                childAt4.setBackground(drawable4);
                if (childAt4 instanceof TextView) {
                    ((TextView) childAt4).setTextColor(textColor);
                }

            }
        }
    }

    /**
     * Shows exactly one of the background, key and text panels, and gives only the matching tab
     * button its selected icon. Only "bg", "keys" and "text" change anything. Any other string
     * returns with the screen unchanged, and a null string throws at hashCode.
     */
    public final void selectTab(String str) {
        // Each hash branch is confirmed with equals, so another string that happens to share a
        // hash falls through without any change.
        int hashCode = str.hashCode();
        if (hashCode != 3141) {
            if (hashCode != 3288564) {
                // A hash that matches none of the three cases, or a "text" hash whose string
                // differs, returns here before touching binding.
                if (hashCode != 3556653 || !str.equals("text")) {
                    return;
                }
                DiyKeyboardBinding diyKeyboardBinding = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding);
                // 8 is View.GONE and 0 is View.VISIBLE. GONE removes a panel from layout instead
                // of only hiding it, so the visible panel can take its space.
                diyKeyboardBinding.bgPanel.getRoot().setVisibility(8);
                DiyKeyboardBinding diyKeyboardBinding2 = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding2);
                diyKeyboardBinding2.keysPanel.getRoot().setVisibility(8);
                DiyKeyboardBinding diyKeyboardBinding3 = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding3);
                diyKeyboardBinding3.fontPanel.root.setVisibility(0);
                DiyKeyboardBinding diyKeyboardBinding4 = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding4);
                // All three tab icons are set on every switch, so a previous selected icon never
                // stays on after the tab changes.
                diyKeyboardBinding4.bgButton.setImageResource(com.thai.language.keyboard.thai.to.all.language.app.R.drawable.ic_image);
                DiyKeyboardBinding diyKeyboardBinding5 = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding5);
                diyKeyboardBinding5.keyButton.setImageResource(com.thai.language.keyboard.thai.to.all.language.app.R.drawable.ic_key);
                DiyKeyboardBinding diyKeyboardBinding6 = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding6);
                diyKeyboardBinding6.textButton.setImageResource(com.thai.language.keyboard.thai.to.all.language.app.R.drawable.ic_text_selected);
            } else if (!str.equals("keys")) {
            } else {
                // The keys branch shows only keysPanel and gives only keyButton its selected icon.
                DiyKeyboardBinding diyKeyboardBinding13 = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding13);
                diyKeyboardBinding13.bgPanel.getRoot().setVisibility(8);
                DiyKeyboardBinding diyKeyboardBinding14 = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding14);
                diyKeyboardBinding14.keysPanel.getRoot().setVisibility(0);
                DiyKeyboardBinding diyKeyboardBinding15 = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding15);
                diyKeyboardBinding15.fontPanel.root.setVisibility(8);
                DiyKeyboardBinding diyKeyboardBinding16 = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding16);
                diyKeyboardBinding16.bgButton.setImageResource(com.thai.language.keyboard.thai.to.all.language.app.R.drawable.ic_image);
                DiyKeyboardBinding diyKeyboardBinding17 = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding17);
                diyKeyboardBinding17.keyButton.setImageResource(com.thai.language.keyboard.thai.to.all.language.app.R.drawable.ic_key_selected);
                DiyKeyboardBinding diyKeyboardBinding18 = binding;
                Intrinsics.checkNotNull(diyKeyboardBinding18);
                diyKeyboardBinding18.textButton.setImageResource(com.thai.language.keyboard.thai.to.all.language.app.R.drawable.ic_text);
            }
        } else if (!str.equals("bg")) {
        } else {
            // The bg branch, which onViewCreated opens first, shows only bgPanel and marks only
            // bgButton as selected.
            DiyKeyboardBinding diyKeyboardBinding25 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding25);
            diyKeyboardBinding25.bgPanel.getRoot().setVisibility(0);
            DiyKeyboardBinding diyKeyboardBinding26 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding26);
            diyKeyboardBinding26.keysPanel.getRoot().setVisibility(8);
            DiyKeyboardBinding diyKeyboardBinding27 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding27);
            diyKeyboardBinding27.fontPanel.root.setVisibility(8);
            DiyKeyboardBinding diyKeyboardBinding28 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding28);
            diyKeyboardBinding28.bgButton.setImageResource(com.thai.language.keyboard.thai.to.all.language.app.R.drawable.ic_image_selected);
            DiyKeyboardBinding diyKeyboardBinding29 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding29);
            diyKeyboardBinding29.keyButton.setImageResource(com.thai.language.keyboard.thai.to.all.language.app.R.drawable.ic_key);
            DiyKeyboardBinding diyKeyboardBinding30 = binding;
            Intrinsics.checkNotNull(diyKeyboardBinding30);
            diyKeyboardBinding30.textButton.setImageResource(com.thai.language.keyboard.thai.to.all.language.app.R.drawable.ic_text);
        }

    }

    /**
     * Inflates the layout and builds the binding by hand, looking up each required view in a fixed
     * order. The ID being sought is kept in a tracker variable, so the NullPointerException thrown
     * at the end of the failed branch names the first absent view. Views inside the background,
     * font, key and preview sub-layouts are looked up under that sub-layout and use their own
     * trackers.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would add the view twice.
        View view = inflater.inflate(com.thai.language.keyboard.thai.to.all.language.app.R.layout.fragment_diykeyboard, container, false);

        // Holds the ID about to be looked up. It is updated before each lookup so that when a
        // lookup returns null the branch falls out to a throw that names exactly that ID.
        int missingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.chip_group;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.chip_group);
        if (linearLayout != null) {
            missingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.content_keyboard;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.content_keyboard);
            if (frameLayout != null) {
                missingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idApplyKeyboard;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.idApplyKeyboard);
                if (textView != null) {
                    missingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idBgBtn;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.idBgBtn);
                    if (imageView != null) {
                        missingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idKeyBtn;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.idKeyBtn);
                        if (imageView2 != null) {
                            missingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.id_layout_bg_keyboard;
                            // The background sub-layout is looked up first and then searched for
                            // its own children, so a missing child is reported with bgMissingId
                            // rather than missingId.
                            View bgLayout = ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.id_layout_bg_keyboard);
                            if (bgLayout != null) {
                                // A separate tracker for lookups under bgLayout. The throw that
                                // uses it gets the resource name through bgLayout's resources.
                                int bgMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idAddPhoto;
                                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(bgLayout, com.thai.language.keyboard.thai.to.all.language.app.R.id.idAddPhoto);
                                if (imageView3 != null) {
                                    bgMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idBgColorReycler;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(bgLayout, com.thai.language.keyboard.thai.to.all.language.app.R.id.idBgColorReycler);
                                    if (recyclerView != null) {
                                        bgMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idBgGradientReycler;
                                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(bgLayout, com.thai.language.keyboard.thai.to.all.language.app.R.id.idBgGradientReycler);
                                        if (recyclerView2 != null) {
                                            // The slots are filled in order: add-photo image,
                                            // color list, gradient list. onViewCreated depends on
                                            // this order when it casts first to ImageView and
                                            // second and third to RecyclerView.
                                            PanelBinding panelBinding = new PanelBinding((LinearLayout) bgLayout, imageView3, recyclerView, recyclerView2, 10);
                                            // fontLayoutId is a fixed value rather than a tracker.
                                            // A null fontLayout is the only case that reaches the
                                            // throw using it.
                                            int fontLayoutId = com.thai.language.keyboard.thai.to.all.language.app.R.id.id_layout_font_keyboard;
                                            View fontLayout = ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.id_layout_font_keyboard);
                                            if (fontLayout != null) {
                                                int fontMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idFontColorReycler;
                                                RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(fontLayout, com.thai.language.keyboard.thai.to.all.language.app.R.id.idFontColorReycler);
                                                if (recyclerView3 != null) {
                                                    fontMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idKeyFontReycler;
                                                    RecyclerView recyclerView4 = (RecyclerView) ViewFinder.findChildViewById(fontLayout, com.thai.language.keyboard.thai.to.all.language.app.R.id.idKeyFontReycler);
                                                    if (recyclerView4 != null) {
                                                        // The font panel has only two views, so its third
                                                        // slot is null. onViewCreated reads only first and
                                                        // second from fontPanel.
                                                        PanelBinding fontPanel = new PanelBinding((LinearLayout) fontLayout, recyclerView3, recyclerView4, null, 21);
                                                        missingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.id_layout_keys_keyboard;
                                                        View keysLayout = ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.id_layout_keys_keyboard);
                                                        if (keysLayout != null) {
                                                            // Tracker for lookups under the key sub-layout: the
                                                            // color list and then the two seek bars.
                                                            int keysMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idKeyColorReycler;
                                                            RecyclerView recyclerView5 = (RecyclerView) ViewFinder.findChildViewById(keysLayout, com.thai.language.keyboard.thai.to.all.language.app.R.id.idKeyColorReycler);
                                                            if (recyclerView5 != null) {
                                                                keysMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idOpacityBar;
                                                                SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(keysLayout, com.thai.language.keyboard.thai.to.all.language.app.R.id.idOpacityBar);
                                                                if (seekBar != null) {
                                                                    keysMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idRadiusBar;
                                                                    SeekBar seekBar2 = (SeekBar) ViewFinder.findChildViewById(keysLayout, com.thai.language.keyboard.thai.to.all.language.app.R.id.idRadiusBar);
                                                                    if (seekBar2 != null) {
                                                                        // The key panel's slots are filled as color list,
                                                                        // first seek bar, second seek bar, which matches the
                                                                        // RecyclerView and SeekBar casts in onViewCreated.
                                                                        PanelBinding panelBinding2 = new PanelBinding((LinearLayout) keysLayout, recyclerView5, seekBar, seekBar2, 11);
                                                                        missingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idSoundBtn;
                                                                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.idSoundBtn);
                                                                        if (imageView4 != null) {
                                                                            missingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idTextBtn;
                                                                            ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.idTextBtn);
                                                                            if (imageView5 != null) {
                                                                                missingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idToolbar;
                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.idToolbar);
                                                                                if (linearLayout2 != null) {
                                                                                    missingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idkeyboard;
                                                                                    // The preview keyboard is its own sub-layout. Its
                                                                                    // many children are looked up under keyboardView and
                                                                                    // reported through keyboardMissingId.
                                                                                    View keyboardView = ViewFinder.findChildViewById(view, com.thai.language.keyboard.thai.to.all.language.app.R.id.idkeyboard);
                                                                                    if (keyboardView != null) {
                                                                                        int keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.idKeyboardBG;
                                                                                        ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.idKeyboardBG);
                                                                                        if (imageView6 != null) {
                                                                                            keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.ivCancel;
                                                                                            ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.ivCancel);
                                                                                            if (imageView7 != null) {
                                                                                                keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.ivDone;
                                                                                                ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.ivDone);
                                                                                                if (imageView8 != null) {
                                                                                                    keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.ivShift;
                                                                                                    ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.ivShift);
                                                                                                    if (imageView9 != null) {
                                                                                                        keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.ivSpace;
                                                                                                        // The space key is looked up as a TextView, and it
                                                                                                        // is required like the image keys before it.
                                                                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.ivSpace);
                                                                                                        if (textView2 != null) {
                                                                                                            keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.keyboardLayout;
                                                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.keyboardLayout);
                                                                                                            if (linearLayout3 != null) {
                                                                                                                keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.linFirstRowKeyboard;
                                                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.linFirstRowKeyboard);
                                                                                                                if (linearLayout4 != null) {
                                                                                                                    keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.linFourRowKeyboard;
                                                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.linFourRowKeyboard);
                                                                                                                    if (linearLayout5 != null) {
                                                                                                                        keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.linThreeRowKeyboard;
                                                                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.linThreeRowKeyboard);
                                                                                                                        if (linearLayout6 != null) {
                                                                                                                            keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.linTwoRowKeyboard;
                                                                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.linTwoRowKeyboard);
                                                                                                                            if (linearLayout7 != null) {
                                                                                                                                keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.txtE;
                                                                                                                                // Several individual letter TextViews are required
                                                                                                                                // here. A layout without any one of them fails with
                                                                                                                                // that ID, although the binding built below keeps
                                                                                                                                // only the background image and the four row
                                                                                                                                // layouts.
                                                                                                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.txtE);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.txtI;
                                                                                                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.txtI);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.txtO;
                                                                                                                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.txtO);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.txtP;
                                                                                                                                            TextView textView6 = (TextView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.txtP);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.txtQ;
                                                                                                                                                TextView textView7 = (TextView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.txtQ);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.txtR;
                                                                                                                                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.txtR);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.txtT;
                                                                                                                                                        TextView textView9 = (TextView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.txtT);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.txtU;
                                                                                                                                                            TextView textView10 = (TextView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.txtU);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.txtW;
                                                                                                                                                                TextView textView11 = (TextView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.txtW);
                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                    keyboardMissingId = com.thai.language.keyboard.thai.to.all.language.app.R.id.txtY;
                                                                                                                                                                    TextView textView12 = (TextView) ViewFinder.findChildViewById(keyboardView, com.thai.language.keyboard.thai.to.all.language.app.R.id.txtY);
                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                        // The cast requires the preview root to be a
                                                                                                                                                                        // ConstraintLayout. Any other root type throws
                                                                                                                                                                        // ClassCastException here even after every lookup
                                                                                                                                                                        // has succeeded.
                                                                                                                                                                        ConstraintLayout keyboardRoot = (ConstraintLayout) keyboardView;
                                                                                                                                                                        // The preview binding keeps the background image
                                                                                                                                                                        // view and the four row layouts. The row loops in
                                                                                                                                                                        // applyKeyBackground and applyKeyTextStyle reach the
                                                                                                                                                                        // keys through these rows.
                                                                                                                                                                        KeyboardPreviewBinding keyboardPreviewBinding = new KeyboardPreviewBinding(imageView6, linearLayout4, linearLayout5, linearLayout6, linearLayout7);
                                                                                                                                                                        // The inflated root itself must also be a
                                                                                                                                                                        // ConstraintLayout.
                                                                                                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                                                                        // This is the only place binding is assigned, and it
                                                                                                                                                                        // runs only after every required view was found. On
                                                                                                                                                                        // any failure binding keeps its previous value,
                                                                                                                                                                        // which is null on a first build or after
                                                                                                                                                                        // onDestroyView.
                                                                                                                                                                        this.binding = new DiyKeyboardBinding(root, frameLayout, textView, imageView, imageView2, panelBinding, fontPanel, panelBinding2, imageView5, keyboardPreviewBinding);
                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                                                                                        // The root is returned only on the full success
                                                                                                                                                                        // path. Every other path ends in one of the throws
                                                                                                                                                                        // below.
                                                                                                                                                                        return root;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Reached when a view inside the preview keyboard is
                                                                                        // missing. The name is resolved through
                                                                                        // keyboardView's resources.
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(keyboardView.getResources().getResourceName(keyboardMissingId)));
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when the sound button, text button,
                                                                        // toolbar or preview keyboard is missing. missingId
                                                                        // holds whichever of those was sought last.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                                                    }
                                                                }
                                                            }
                                                            // Reached when the key panel's color list or either
                                                            // seek bar is missing.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(keysLayout.getResources().getResourceName(keysMissingId)));
                                                        }
                                                        // Reached only when the key sub-layout itself is
                                                        // missing. At that point missingId holds its ID.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                                    }
                                                }
                                                // Reached when one of the font panel's two lists is
                                                // missing.
                                                throw new NullPointerException("Missing required view with ID: ".concat(fontLayout.getResources().getResourceName(fontMissingId)));
                                            }
                                            // Reached only when the font sub-layout itself is
                                            // missing.
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(fontLayoutId)));
                                        }
                                    }
                                }
                                // Reached when the add-photo image or either list in the
                                // background sub-layout is missing.
                                throw new NullPointerException("Missing required view with ID: ".concat(bgLayout.getResources().getResourceName(bgMissingId)));
                            }
                        }
                    }
                }
            }
        }
        // The catch-all throw for the top-level lookups from chip_group through the background
        // sub-layout. getResourceName turns the int ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // binding is cleared here. Any later call to onViewCreated, applyKeyBackground, applyKeyTextStyle or
        // selectTab then fails its null check until the view is built again.
        super.onDestroyView();
        binding = null;
    }

}
