/*
 * Draws a themed soft keyboard on top of the base KeyboardView and drives a popup preview row.
 * init loads theme drawables, colours and icons plus the size setting. setKeyboard then finds the
 * special keys by their first code, places their icons and fits each Paint's text size to the key
 * size. onDraw paints every key's background and label or icon from that state. A second mode,
 * chosen by the centerText attribute, draws keys with one paint and highlights the key under the
 * finger, while onTouchEvent on the peer view tracks the move and commits the chosen text on
 * release; touchX, popupLeft, popupWindow and previewEnabled are static, so all instances share
 * them.
 */
package com.prinerex.thaikeyboard.customkbview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.PopupWindow;

import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import androidx.core.content.ContextCompat;

import keyboard.KeyboardView;
import keyboard.Key;
import keyboard.Keyboard;
import keyboard.KeyboardLayout;
import keyboard.OnKeyboardActionListener;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeResolver;

import app.util.FontStyles;

import app.settings.KeyboardSettings;

import app.util.PrefsHelper;

public class MyKeyboardView extends KeyboardView {

	public final boolean showHints = true;
	/**
	 * Text of the popup key last found under the finger; onTouchEvent commits it on release and
	 * then sets it back to null.
	 */
	public String previewText = null;
	public final Paint paintHint = new Paint();
	public final Paint paintHintSpecial = new Paint();
	public KeyboardSettings prefs;
	public KeyboardView peerView;
	/**
	 * Key x positions last used to place each icon; drawKeyLabel recomputes an icon's bounds only
	 * when its key's x differs from the cached one, and setKeyboard seeds them.
	 */
	public int lastDeleteX = -1;
	public int lastMenuX = -1;
	public int lastLanguageX = -1;
	public int lastEnterX = -1;
	public int lastImeOptions = -1;
	/**
	 * Static, so the x written by one view's onTouchEvent is read by the other view's onDraw;
	 * subtracting popupLeft turns it into popup-relative x.
	 */
	public static int touchX;
	public static int popupLeft;
	public boolean popupShowing;
	public static PopupWindow popupWindow;
	public static int popupHeight;
	public int popupOffsetX, popupOffsetY;
	public int hintColor;
	// Keys
	public Drawable keyBgDefault;
	public Drawable keyBgSpace;
	public Drawable keyBgSpecial;
	public Drawable keyBgEnter;
	public Drawable keyBgOther;
	public Drawable previewBg;
	public Key deleteKey;
	public Key modeKey;
	public Key menuKey;
	public Key languageKey;
	public Key enterKey;
	public Key periodKey;
	public Key symbolKey;
	public Key defaultKey;
	public Key fallbackKey;
	public Drawable deleteIcon, enterIcon, menuIcon, languageIcon;
	public int lastShiftX = -1;
	/**
	 * Listener for virtual keyboard events.
	 */
	public OnKeyboardActionListener actionListener;
	public boolean capsLock;
	// Control icons for keys
	public Drawable shiftIcon, shiftOnIcon, capsOnIcon;
	public Key shiftKey;
	/**
	 * Base size from the size setting; it stays 0 if the setting is outside 1..5 on the first
	 * init.
	 */
	public float keyTextSize = 0;
	public boolean centerText = false;
	public String themeName;
	public int labelColor;
	public int centerTextColor;
	public int previewTextColor;
	/**
	 * Static switch read by onDraw in centerText mode: when true, the touch must also lie within
	 * the popup's width before a key is highlighted.
	 */
	public static boolean previewEnabled = true;
	public HashMap labelCache;
	public static boolean hasLabelFont;
	public final Paint paintLabel = new Paint();
	public final Paint paintAlt = new Paint();
	public final Paint paintBold = new Paint();
	public static int fontStyleIndex;
	public final Paint paintSmall = new Paint();
	public final Paint paintCenter = new Paint();
	public static boolean isSearchField;
	/**
	 * Pixels trimmed from each side of an icon by getIconBounds, from 4 for the smallest size
	 * setting down to 0 for the largest.
	 */
	public int sizeOffset = 0;

	/**
	 * Reads the centerText attribute from the view's XML before init; setKeyboard and onDraw
	 * branch on it.
	 */
	public MyKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					R.styleable.MyKeyboardView, 0, 0);
			try {
				centerText = a.getBoolean(1, false);
				a.getBoolean(0, false);

			} finally {
				a.recycle();
			}
		}

		init();
	}

	/**
	 * Loads all theme state; it is called from the constructor and again by refreshKeys, so every
	 * field here is overwritten, not added to.
	 */
	public final void init() {
		prefs = new KeyboardSettings(getContext());
		final Canvas canvas = new Canvas();
		themeName = PrefsHelper.getInstance(getContext()).getThemeName();

		keyBgDefault = (Drawable) ThemeResolver.getThemeValue(getContext(), themeName, 15, 0, 2, -222, 0);
		keyBgSpace = (Drawable) ThemeResolver.getThemeValue(getContext(), themeName, 15, 0, 2, 32, 0);
		keyBgOther = (Drawable) ThemeResolver.getThemeValue(getContext(), themeName, 15, 0, 2, -333, 0);
		keyBgSpecial = (Drawable) ThemeResolver.getThemeValue(getContext(), themeName, 15, 0, 2, -10000, 0);
		keyBgEnter = (Drawable) ThemeResolver.getThemeValue(getContext(), themeName, 15, 0, 2, 10, 0);

		previewBg = (Drawable) ThemeResolver.getThemeValue(getContext(), themeName, 15, 0, 4, 0, 0);

		// Themes whose name contains bg_theme_ keep their own drawables. The others get the saved
		// opacity and a SRC_IN tint of the saved key colour, on the default, space and other
		// backgrounds only; the special and enter backgrounds stay as the theme gives them.
		if (!themeName.contains("bg_theme_")) {
			keyBgDefault.setAlpha(KeyboardSettings.preferences.getInt("keyOpacity", 100));
			keyBgSpace.setAlpha(KeyboardSettings.preferences.getInt("keyOpacity", 100));
			keyBgOther.setAlpha(KeyboardSettings.preferences.getInt("keyOpacity", 100));
			keyBgDefault.setColorFilter(KeyboardSettings.preferences.getInt("keyBgColor", 16), PorterDuff.Mode.SRC_IN);
			keyBgSpace.setColorFilter(KeyboardSettings.preferences.getInt("keyBgColor", 16), PorterDuff.Mode.SRC_IN);
			keyBgOther.setColorFilter(KeyboardSettings.preferences.getInt("keyBgColor", 16), PorterDuff.Mode.SRC_IN);
		}

		centerTextColor = (Integer) ThemeResolver.getThemeValue(getContext(), themeName, 16, 0, 0, -1, 0);
		previewTextColor = (Integer) ThemeResolver.getThemeValue(getContext(), themeName, 17, 0, 0, -1, 0);
		labelColor = (Integer) ThemeResolver.getThemeValue(getContext(), themeName, 2, 0, 0, -222, 0);
		hintColor = (Integer) ThemeResolver.getThemeValue(getContext(), themeName, 2, 0, 0, -101, 0);

		paintCenter.setColor(centerTextColor);
		paintLabel.setColor(labelColor);
		paintAlt.setColor(labelColor);

		paintHint.setColor(labelColor);
		paintHintSpecial.setColor(hintColor);

		paintBold.setColor(hintColor);
		paintBold.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		paintSmall.setColor(hintColor);

		labelCache = new HashMap();

		// Creates a new PopupWindow and stores it in the static field, so each init call replaces
		// the one that all instances share.
		popupWindow = new PopupWindow(getContext().getApplicationContext());
		popupWindow.setBackgroundDrawable(null);

		Rect padding = new Rect(0, 0, 0, 0);

		Rect bounds;

		// Each icon starts with the old bounds of the same icon if it was loaded before, otherwise
		// with the bounds carried from the previous step; on the first call all get an empty rect
		// until setKeyboard places them.
		bounds = menuIcon != null ? menuIcon.getBounds() : padding;
		menuIcon = ContextCompat.getDrawable(getContext(), 2131231032);
		menuIcon.setColorFilter(
				(Integer) ThemeResolver.getThemeValue(getContext(), themeName, 14, 0, 0, -1, 0),
				PorterDuff.Mode.SRC_IN);
		menuIcon.setBounds(bounds);

		bounds = enterIcon != null ? enterIcon.getBounds() : bounds;
		enterIcon = ContextCompat.getDrawable(getContext(), 2131231033);
		enterIcon.setColorFilter(
				(Integer) ThemeResolver.getThemeValue(getContext(), themeName, 13, 0, 0, -1, 0),
				PorterDuff.Mode.SRC_IN);
		enterIcon.setBounds(bounds);

		bounds = deleteIcon != null ? deleteIcon.getBounds() : bounds;
		deleteIcon = ContextCompat.getDrawable(getContext(), 2131231085);
		deleteIcon.setColorFilter(
				(Integer) ThemeResolver.getThemeValue(getContext(), themeName, 12, 0, 0, -1, 0),
				PorterDuff.Mode.SRC_IN);
		deleteIcon.setBounds(bounds);

		bounds = shiftOnIcon != null ? shiftOnIcon.getBounds() : bounds;
		shiftOnIcon = ContextCompat.getDrawable(getContext(), 2131231074);
		shiftOnIcon.setColorFilter(
				(Integer) ThemeResolver.getThemeValue(getContext(), themeName, 5, 2, 0, -1, 0),
				PorterDuff.Mode.SRC_IN);
		shiftOnIcon.setBounds(bounds);

		bounds = capsOnIcon != null ? capsOnIcon.getBounds() : bounds;
		capsOnIcon = ContextCompat.getDrawable(getContext(), 2131231076);
		capsOnIcon.setColorFilter(
				(Integer) ThemeResolver.getThemeValue(getContext(), themeName, 5, 3, 0, -1, 0),
				PorterDuff.Mode.SRC_IN);
		capsOnIcon.setBounds(bounds);

		bounds = shiftIcon != null ? shiftIcon.getBounds() : bounds;
		shiftIcon = ContextCompat.getDrawable(getContext(), 2131231075);
		shiftIcon.setColorFilter(
				(Integer) ThemeResolver.getThemeValue(getContext(), themeName, 5, 1, 0, -1, 0),
				PorterDuff.Mode.SRC_IN);
		shiftIcon.setBounds(bounds);



		bounds = languageIcon != null ? languageIcon.getBounds() : bounds;
		languageIcon = ContextCompat.getDrawable(getContext(),
				R.drawable.ic_language_icon);
		languageIcon.setColorFilter(
				(Integer) ThemeResolver.getThemeValue(getContext(), themeName, 20, 0, 0, -1, 0),
				PorterDuff.Mode.SRC_IN);
		languageIcon.setBounds(bounds);


		// fontStyleIndex is static, so every instance shares the last value loaded.
		fontStyleIndex = PrefsHelper.getInstance(getContext()).getInt(0, "defaul_style");
		int selectSize = PrefsHelper.getInstance(getContext()).getInt(1, "keyboard_size_key");
		// chon size
		switch (selectSize) {
		case 1:
			keyTextSize = getResources().getDimension(R.dimen.key_textsize_smallest);
			sizeOffset = 4;
			break;
		case 2:
			keyTextSize = getResources().getDimension(R.dimen.key_textsize_small);
			sizeOffset = 3;
			break;
		case 3:
			keyTextSize = getResources().getDimension(R.dimen.key_textsize_medium);
			sizeOffset = 2;
			break;
		case 4:
			keyTextSize = getResources().getDimension(R.dimen.key_textsize_large);
			sizeOffset = 1;
			break;
		case 5:
			keyTextSize = getResources().getDimension(R.dimen.key_textsize_largest);
			sizeOffset = 0;
			break;
		default:
			break;
		}
	}

	/**
	 * Sets the paint's text size so the sample text fills a share of keyW. Text measures linearly
	 * in size, so measuring at keyTextSize and scaling by share*keyW/measured gives the size at
	 * which the text spans that share. Portrait measures width; landscape measures height, since
	 * callers then pass key heights. Example, type 0 portrait: keyW 100, keyTextSize 40 and "A" 25
	 * px wide give 100*0.44*40/25 = 70.4, and size setting 3 subtracts 1 for 69.4.
	 */
	public final void fitTextSize(int type, float keyTextSize, Paint paint,
			float keyW, String text, boolean isLandscape) {
		paint.setTextSize(keyTextSize);
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		float result = 0;
		switch (type) {
		case 1:
			result = keyW * 0.6f * keyTextSize;
			if (!isLandscape) {
				result /= bounds.width();
			} else {
				result /= bounds.height();
			}
			break;

		case 2:
			// Type 2 uses a slightly smaller share in landscape, 0.19 instead of 0.2; the other
			// types use one share for both orientations.
			result = keyTextSize * (isLandscape ? keyW * 0.19f : keyW * 0.2f);
			if (isLandscape) {
				result /= bounds.height();
			} else {
				result /= bounds.width();
			}
			break;

		case 3:
			result = keyW * 0.7f * keyTextSize;
			if (!isLandscape) {
				result /= bounds.width();
			} else {
				result /= bounds.height();
			}
			break;

		case 4:
			result = keyW * 0.08f * keyTextSize;
			if (!isLandscape) {
				result /= bounds.width();
			} else {
				result /= bounds.height();
			}
			break;

		case 5:
			result = keyW * 0.19f * keyTextSize;
			if (!isLandscape) {
				result /= bounds.width();
			} else {
				result /= bounds.height();
			}
			break;

		case 0:
			result = keyW * 0.44f * keyTextSize;
			if (!isLandscape) {
				result /= bounds.width();
			} else {
				result /= bounds.height();
			}
			break;

		default:
			result = keyW * 0.7f * keyTextSize;
			if (!isLandscape) {
				result /= bounds.width();
			} else {
				result /= bounds.height();
			}
			break;
		}

		// A fixed pixel nudge per size setting, applied after the scaling, so small settings
		// shrink the text and large ones grow it; other values add nothing.
		int selectSize = PrefsHelper.getInstance(getContext()).getInt(1, "keyboard_size_key");

		switch (selectSize) {
		case 1:
			result -= 6;
			break;
		case 2:
			result -= 5;
			break;
		case 3:
			result -= 1;
			break;
		case 4:
			result += 5;
			break;
		case 5:
			result += 8;
			break;
		default:

			break;
		}

		paint.setTextSize(result);
	}

	/**
	 * Resets four of the paints to the default typeface, centred alignment and anti-aliasing,
	 * which also undoes the bold typeface set in init and setKeyboard(KeyboardLayout); the hint
	 * paints are left as they are.
	 */
	public final void initPaints() {
		paintLabel.setTypeface(Typeface.DEFAULT);
		paintLabel.setTextAlign(Paint.Align.CENTER);
		paintLabel.setAntiAlias(true);

		paintBold.setTypeface(Typeface.DEFAULT);
		paintBold.setTextAlign(Paint.Align.CENTER);
		paintBold.setAntiAlias(true);

		paintSmall.setTypeface(Typeface.DEFAULT);
		paintSmall.setTextAlign(Paint.Align.CENTER);
		paintSmall.setAntiAlias(true);

		paintCenter.setTypeface(Typeface.DEFAULT);
		paintCenter.setTextAlign(Paint.Align.CENTER);
		paintCenter.setAntiAlias(true);
	}

	public final int[] location = new int[2];

	/**
	 * For bg_theme_ themes, draws the given drawable with the key's state. Otherwise the argument
	 * is not used, and a rounded GradientDrawable is built on every call from the saved colour,
	 * radius and opacity.
	 */
	public final void drawKeyBackground(Drawable background, Canvas canvas, Key key) {
		if (themeName.contains("bg_theme_")) {
			background.setState(key.getDrawableState());
			background.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
			background.draw(canvas);
		} else {
			int[][] states = new int[][] { 
				new int[] { android.R.attr.state_pressed } , // pressed
			    new int[]  { } // default
			};

			int[] colors = new int[] {
				    getResources().getColor( R.color.white)  ,
				    KeyboardSettings.preferences.getInt("keyBgColor", 16)
			};
			// Pressed keys are drawn white and all others in the saved key colour; the state list
			// picks between them by the key's drawable state, which is set just below.
			ColorStateList colorStateList = new ColorStateList(states, colors);

			GradientDrawable buttonShape = new GradientDrawable();
			buttonShape.setColor(colorStateList);
			buttonShape.setCornerRadius(KeyboardSettings.preferences.getInt("keyRadius", 16)); // This will be in px
			buttonShape.setAlpha(KeyboardSettings.preferences.getInt("keyOpacity", 100));
			buttonShape.setState(key.getDrawableState());

			buttonShape.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);

			buttonShape.draw(canvas);
		} 

	}

	/**
	 * Draws a key's text and hint or, for a key without a label, the icon chosen by its first
	 * code. The label's case follows font style, shift and caps lock; its position and paint
	 * follow centerText, sticky, and whether the key is the period or symbol key.
	 */
	public final void drawKeyLabel(Canvas canvas, Key key) {
		Rect bounds = new Rect();

		if (key.label != null) {
			String label = key.label.toString();
			// A font style above 0 replaces letters with the style's strings. Style 0 only changes
			// case by shift or caps lock, and sticky keys are lowercased here.
			if (fontStyleIndex > 0) {

				if (fontStyleIndex > 0) {
					// map latin letters a-z to the selected font style
					char[] chars = label.toLowerCase().toCharArray();
					String[] lm = FontStyles.strings[fontStyleIndex];
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < chars.length; i++) {
						char ch = chars[i];
						// Offset from 'a'. Only a..z are replaced, so each style row needs
						// 26 strings. The label was lowercased first, so uppercase letters map
						// too, and shift or caps state is never applied in this branch.
						int index = ch - 97;
						if (index >= 0 && index <= 25) {
							sb.append(lm[index]);
						} else {
							sb.append(ch);
						}
					}
					label = sb.toString();
				}

			} else {
				if ((isShifted() || capsLock) && !key.sticky) {

					label = label.toUpperCase();
				} else {
					label = label.toLowerCase();
				}
			}

			float messageWidth, messageHeight;
			Paint p;
			if (centerText) {
				p = paintCenter;
				p.getTextBounds(label, 0, label.length(), bounds);

				messageWidth = key.x + key.width / 2 - bounds.width() / 2;
			} else if (key.sticky) {


				// Sticky keys draw here and skip the common draw below. Period and symbol keys use
				// the small paint, low in the key; other sticky keys are drawn centred, in
				// uppercase, with the bold paint.
				if (!(key == periodKey || key == symbolKey)) {
					p = paintBold;
					p.getTextBounds(label, 0, label.length(), bounds);
					// Bounds were measured on the label before uppercasing, so the baseline uses
					// that height.
					label = label.toUpperCase();
					messageWidth = key.x + key.width / 2;
					messageHeight = key.y + key.height / 2 + bounds.height() / 2;

					canvas.drawText(label, messageWidth, messageHeight, p);

				} else {
					p = paintSmall;
					p.getTextBounds(label, 0, label.length(), bounds);

					messageWidth = key.x + key.width / 2;
					// The baseline sits at three quarters of the key plus a quarter of the text
					// height: for height 80 and text height 12 it lands 40+20+3 = 63 px below the
					// key top.
					messageHeight = key.y + key.height / 2 + key.height / 4
							+ bounds.height() / 4;

					canvas.drawText(label, messageWidth, messageHeight, p);
				}

			} else {
				p = paintLabel;
				p.getTextBounds(label, 0, label.length(), bounds);

				messageWidth = key.x + key.width / 2;
			}
			// A baseline at the key's middle plus half the text height centres the glyphs
			// vertically; all operands are ints, so the halves round down.
			if (centerText || !key.sticky) {
				messageHeight = key.y + key.height / 2 + bounds.height() / 2;

				canvas.drawText(label, messageWidth, messageHeight, p);
			}

			// Only the hint's first character is drawn, near the top right at 70% of the width and
			// 30% of the height. The period and symbol keys use the special hint paint and sit 2
			// px further right and 2 px lower than the others.
			if (showHints && key.hint != null) {
				Rect mBounds = new Rect();
				String hint =  key.hint.charAt(0) + "";

				if (key == periodKey || key == symbolKey) {
					Paint paintHint = paintHintSpecial;
					paintHint.getTextBounds(hint, 0, 1, mBounds);
					messageWidth = (int) ((key.x + key.width * 0.70)) - 2;
					messageHeight = (int) (key.y + key.height * 0.30) + 2;
					paintHint.getTextBounds(hint, 0, hint.length(), mBounds);
					canvas.drawText(hint, messageWidth, messageHeight, paintHint);
				} else {
					Paint paintHint = this.paintHint;
					paintHint.getTextBounds(hint, 0, 1, mBounds);
					messageWidth = (int) ((key.x + key.width * 0.70)) - 4;
					messageHeight = (int) (key.y + key.height * 0.30);
					paintHint.getTextBounds(hint, 0, hint.length(), mBounds);
					canvas.drawText(hint, messageWidth, messageHeight, paintHint);
				}
			}

		} else {
			Drawable icon;
			// Only the listed codes have icons; any other key without a label draws nothing.
			int key_code = key.codes[0];

			if (key_code == -10000) {
				// Bounds are recomputed only when the key has moved since the cached x, which
				// setKeyboard seeds when it places the icons.
				if (menuKey.x != lastMenuX) {
					lastMenuX = menuKey.x;
					menuIcon.setBounds(getIconBounds(key, menuIcon));
				}
				icon = menuIcon;
			} else if (key_code == 10) {
				if (enterKey.x != lastEnterX) {
					lastEnterX = enterKey.x;
					enterIcon.setBounds(getIconBounds(key, enterIcon));
				}
				icon = enterIcon;
			} else if (key_code == -5) {
				if (deleteKey.x != lastDeleteX) {
					lastDeleteX = deleteKey.x;
					deleteIcon.setBounds(getIconBounds(key, deleteIcon));
				}
				icon = deleteIcon;
			} else if (key_code == -101) {
				if (languageKey.x != lastLanguageX) {
					lastLanguageX = languageKey.x;
					languageIcon.setBounds(getIconBounds(key, languageIcon));
				}
				icon = languageIcon;
			} else if (key_code == -1) {
				// Caps lock is checked before shift, so with both set shiftOnIcon wins. The three
				// shift icons share one cached x, so when it changes only the icon picked at that
				// moment gets new bounds.
				if (capsLock) {
					if (shiftKey.x != lastShiftX) {
						lastShiftX = shiftKey.x;
						shiftOnIcon.setBounds(getIconBounds(key, shiftOnIcon));
					}
					icon = shiftOnIcon;
				} else if (isShifted()) {
					if (shiftKey.x != lastShiftX) {
						lastShiftX = shiftKey.x;
						capsOnIcon.setBounds(getIconBounds(key, capsOnIcon));
					}
					icon = capsOnIcon;
				} else {
					if (shiftKey.x != lastShiftX) {
						lastShiftX = shiftKey.x;
						shiftIcon.setBounds(getIconBounds(key, shiftIcon));
					}
					icon = shiftIcon;
				}
			} else {
				return;
			}
			icon.draw(canvas);
		}
	}

	/**
	 * Centres the icon's intrinsic size in the key, then trims sizeOffset from every side.
	 * Example: key x 0 and width 100, icon 48 wide, offset 2 give left 0+26+2 = 28 and right
	 * 28+48-4 = 72, so the icon is 44 px wide and still centred.
	 */
	public final Rect getIconBounds(Key key, Drawable icon) {
		int left = key.x + (key.width - icon.getIntrinsicWidth() ) / 2 + sizeOffset;
		int right =  left + icon.getIntrinsicWidth() - 2 * sizeOffset;

		int top = key.y + (key.height - icon.getIntrinsicHeight()) / 2 + sizeOffset;
		int bottom = top + icon.getIntrinsicHeight() -  2 * sizeOffset;

		Rect bound = new Rect(left, top, right, bottom);
		return bound;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		try {
			super.onDraw(canvas);
			final ArrayList<Key> keys = getKeyboard().keys;
			for (int i = 0; i < keys.size(); i++) {
				final Key key = keys.get(i);
				int n;
				Drawable ca;

				if (centerText) {
					// The centre paint's colour is reset from the theme for every key, because a
					// highlighted key below switches it to the preview colour.
					centerTextColor = (Integer) ThemeResolver.getThemeValue(getContext(), themeName, 16, 0, 0, -1, 0);
					Paint paint = paintCenter;
					paint.setColor(centerTextColor);
					drawKeyLabel(canvas, key);

					// highlight the key under the touch point of the popup
					if (previewEnabled) {
						// touchX - popupLeft gives this view's x. A key whose span strictly
						// contains it becomes the preview text and is redrawn over the preview
						// background. Example: popupLeft 200 and touchX 260 give 60, which matches
						// a key with x 40 and width 30.
						if (touchX >= popupLeft
								&& touchX <= popupLeft + popupWindow.getWidth()) {
							if (key.x < touchX - popupLeft
									&& key.x + key.width > touchX - popupLeft) {
								previewText = key.popupText.toString();
								ca = previewBg;

								ca.setBounds(key.x, key.y, key.x + key.width, key.y	+ key.height);
								ca.draw(canvas);
								paint.setColor(previewTextColor);

								drawKeyLabel(canvas, key);
							}
						}
					} else {
						// Without previewEnabled, the popup-width check is skipped and only the
						// key span is tested.
						if (key.x < touchX - popupLeft
								&& key.x + key.width > touchX - popupLeft) {
							previewText = key.popupText.toString();
							ca = previewBg;

							ca.setBounds(key.x, key.y, key.x + key.width, key.y	+ key.height);
							ca.draw(canvas);
							paint.setColor(previewTextColor);

							drawKeyLabel(canvas, key);
						}
					}
				} else {

					// Sticky keys pick a background by first code: 32 gets the space one; -10000,
					// -101, 30, 46 and 63 get the special one; 10 gets the enter one; any other
					// code gets the other one. Non-sticky keys use the default background.
					if (key.sticky) {
						n = key.codes[0];
						ca = n == 32 ? keyBgSpace : (n == -10000
								|| n == -101
								|| n == 30
								|| n == 46
								|| n == 63 ? keyBgSpecial
								: (n == 10 ? keyBgEnter
										: keyBgOther));
					} else
						ca = keyBgDefault;

					drawKeyBackground(ca, canvas, key);
					drawKeyLabel(canvas, key);
				}
			}

		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			// drawing errors are ignored
		}
	}

	/**
	 * Does nothing when the popup is not showing; otherwise dismisses it and redraws all keys so
	 * no highlight remains.
	 */
	public final void hidePopup() {
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupShowing = false;
			invalidateAllKeys();
		}
	}

	/**
	 * Scales by the screen's horizontal dpi over the 160 dpi baseline and rounds, so 10 dp at xdpi
	 * 320 gives 20 px.
	 */
	public final int dpToPx(int dp) {
		DisplayMetrics displayMetrics = getContext().getResources()
				.getDisplayMetrics();
		int px = Math.round(dp
				* (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
		return px;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent e) {
		// Stored in the static field so the peer view's onDraw can read this touch.
		touchX = (int) e.getX();
		int touchY = (int) e.getY();

		switch (e.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// While the popup shows, a move is consumed here and not passed to the base view. The
			// peer's key under the finger, offset by popupLeft, becomes previewText, and the peer
			// is redrawn so its highlight moves. If no key contains the point, previewText keeps
			// its last value.
			if (popupShowing) {
				previewEnabled = true;
				Key key;
				final ArrayList<Key> keys = peerView.getKeyboard().keys;
				for (int i = 0; i < keys.size(); i++) {
					key = keys.get(i);
					if (touchX >= popupLeft
							&& touchX <= popupLeft + popupWindow.getWidth()) {
						if (key.x < touchX - popupLeft
								&& key.x + key.width > touchX - popupLeft) {
							previewText = key.popupText.toString();
						}
						peerView.invalidate();
					}
				}

				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (popupShowing) {
				// Release commits the last previewed text through the listener, which must be a
				// KbInputMethodService for the cast to succeed, then hides the popup and turns
				// preview off.
				if (previewText != null) {
					((KbInputMethodService) actionListener)
							.commitSequence(previewText);
					previewText = null;
				}
				hidePopup();
				previewEnabled = false;
			}
			// Reset on every release, whether or not a popup was showing.
			touchX = 0;
			break;
		case MotionEvent.ACTION_DOWN:
			break;
		}
		return super.onTouchEvent(e);
	}

	@Override
	public void setKeyboard(final Keyboard keyboard) {
		super.setKeyboard(keyboard);
		labelCache.clear();

		shiftKey = modeKey = menuKey = languageKey = enterKey = symbolKey = periodKey = null;
		deleteKey = null;
		defaultKey = fallbackKey = null;
		for (Key key : (ArrayList<Key>) getKeyboard().keys) {
			if (centerText) {
				fallbackKey = key;
			} else {
				int code = key.codes[0];
				switch (code) {
				case -10000:
					menuKey = key;
					lastMenuX = key.x;
					break;
				case -101:
					languageKey = key;
					lastLanguageX = key.x;
					break;
				case -1:
					shiftKey = key;
					lastShiftX = key.x;
					break;
				case -5:
					deleteKey = key;
					lastDeleteX = key.x;
					break;
				case 10:
					enterKey = key;
					lastEnterX = key.x;
					break;
				case 30:
					symbolKey = key;
					break;
				case 46:
					periodKey = key;
					break;
				case 63:
					break;
				case -2:
					modeKey = key;
					break;
				case 32:
					break;
				default:
					defaultKey = key;
					break;
				}
			}
		}

		if (menuKey != null) {
			menuIcon.setBounds(getIconBounds(menuKey, menuIcon));
		}
		if (enterKey != null) {
			enterIcon.setBounds(getIconBounds(enterKey, enterIcon));
		}
		if (deleteKey != null) {
			deleteIcon.setBounds(getIconBounds(deleteKey, deleteIcon));
		}
		if (languageKey != null) {
			languageIcon.setBounds(getIconBounds(languageKey, languageIcon));
		}
		if (shiftKey != null) {
			shiftOnIcon.setBounds(getIconBounds(shiftKey, shiftOnIcon));
			capsOnIcon.setBounds(getIconBounds(shiftKey, capsOnIcon));
			shiftIcon.setBounds(getIconBounds(shiftKey, shiftIcon));
		}

		// Landscape passes key heights instead of widths, matching fitTextSize, which then
		// measures text height.
		boolean isLandscape = getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
		// defaultKey is the last key with an unlisted code; when it exists, a key with code -2
		// must exist too, because modeKey's size is read without a check. The label, centre and
		// hint paints fit to defaultKey, the bold paint to modeKey, and the small paint to
		// periodKey.
		if (defaultKey != null) {
			int w;
			int h;
			if (isLandscape) {
				w = defaultKey.height;
				h = modeKey.height;
			} else {
				w = defaultKey.width;
				h = modeKey.width;
			}
			float keyTextSize = this.keyTextSize;
			Paint p = paintLabel;
			fitTextSize(0, keyTextSize, p, w, "A", isLandscape);
			p = paintBold;
			fitTextSize(1, this.keyTextSize, p, h, "123", isLandscape);
			if (periodKey != null) {
				int ha = isLandscape ? periodKey.height : periodKey.width;
				fitTextSize(4, this.keyTextSize, paintSmall, ha, ".", isLandscape);
			}
			p = paintCenter;
			fitTextSize(3, this.keyTextSize, p, w, "A", isLandscape);
			p = paintHint;
			fitTextSize(2, this.keyTextSize, p, w, "A", isLandscape);
			p = paintHintSpecial;



			fitTextSize(5, this.keyTextSize, p, w, "?", isLandscape);
		} else if (fallbackKey != null) {

			int w = isLandscape ? fallbackKey.height : fallbackKey.width;
			float keyTextSize = this.keyTextSize;
			Paint p = paintCenter;
			fitTextSize(3, keyTextSize, p, w, "A", isLandscape);
		}
		float textSize = paintSmall.getTextSize();
	}

	@Override
	public void setOnKeyboardActionListener(
			final OnKeyboardActionListener listener) {
		super.setOnKeyboardActionListener(listener);
		// Kept so onTouchEvent can commit popup text through it.
		actionListener = listener;
	}

	/**
	 * Sets bold typefaces on the label and bold paints before the common setKeyboard; they stay
	 * bold until initPaints runs.
	 */
	public void setKeyboard(KeyboardLayout keyboard) {
		paintLabel.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		paintBold.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		setKeyboard((Keyboard) keyboard);
	}

	/**
	 * Only stores the flag; the next draw uses it for label case and the shift icon, so callers
	 * must redraw to see it.
	 */
	public void setCapsLock(boolean capsLock) {
		this.capsLock = capsLock;
	}

	/**
	 * Re-reads the theme, font style and sizes after a settings change.
	 */
	public void refreshKeys() {
		init();
		invalidateAllKeys();
	}

	public void refreshStyle() {
		// Applies initPaints and redraws; the text sizes stay as setKeyboard fitted them.
		initPaints();
		invalidateAllKeys();
	}

	/**
	 * Sets the keyboard again, so icon bounds and text sizes follow the new settings.
	 */
	public void refreshLayout() {
		if (getKeyboard() != null) {
			setKeyboard(getKeyboard());
		}
		requestLayout();
		invalidateAllKeys();
	}

	public void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
		KeyboardLayout keyboard = (KeyboardLayout) getKeyboard();
		invalidateAllKeys();
	}

}
