/*
 * Robolectric tests, drawing with native graphics, of how the chosen look reaches the running
 * keyboard: picks in the themes, fonts and DIY tabs are stored in PrefsHelper or KeyboardSettings,
 * ThemeResolver turns them into drawables and colours, and the keyboard service redraws and types
 * with them. Helpers start the keyboard on the try-it screen's field, open a tab on a fresh main
 * screen, lay out list rows, render the input view to a bitmap and tap keys by label, so pixel
 * colours and typed text can be checked.
 */
package com.prinerex.thaikeyboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.thaikeyboard.kbservice.KbInputMethodService;
import com.prinerex.thaikeyboard.ui.custom.DiyKeyboardFragment;
import com.prinerex.thaikeyboard.ui.fonts.FontFragment;
import com.prinerex.thaikeyboard.ui.themes.ThemesFragment;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import app.keyboard.picker.FontThemeAdapter;
import app.settings.KeyboardSettings;
import app.util.FontStyles;
import app.util.PrefsHelper;
import keyboard.Key;
import theme.ThemeResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardLookTest {

    /**
     * The two colours expected both from the second gradient swatch in the DIY tab and from the
     * gradient_bg_02 drawable.
     */
    private static final int[] GRADIENT_2 = {0xFF1FA2FF, 0xFF12D8FA};

    private final Context context = RuntimeEnvironment.getApplication();
    private final PrefsHelper prefs = PrefsHelper.getInstance(context);
    /**
     * Set by keyboardReady or by the try-it test, and read after typing to check what was
     * committed.
     */
    private EditText field;

    @Test
    public void choosingThemes3And12RedrawsTheRunningKeyboard() throws Exception {
        prefs.putString("selected_lang", "en_US");
        KbInputMethodService service = keyboardReady();
        Bitmap theme1 = draw(service);
        RecyclerView themes = ((ThemesFragment) tab(R.id.navigation_themes)).binding.recyclerView;
        // Thirteen themes, with the first marked on a fresh install.
        assertEquals(13, themes.getAdapter().getItemCount());
        assertTrue(radio(themes, 0).isChecked());

        // Positions are zero-based: row 2 is Theme 3, stored as index 2 under theme_key and by
        // name as bg_theme_3.
        row(themes, 2).performClick();
        assertEquals("Theme 3 Theme Selected!", ShadowToast.getTextOfLatestToast());
        assertEquals(TestThemeActivity.class.getName(), TestHost.nextStarted());
        assertEquals(2, prefs.getInt(0, "theme_key"));
        assertEquals("bg_theme_3", prefs.getThemeName());
        assertTrue(radio(themes, 2).isChecked());
        assertFalse(radio(themes, 0).isChecked());
        Bitmap theme3 = draw(service);
        assertFalse(theme3.sameAs(theme1));
        // The same letter-key colour that the resolver test gets for bg_theme_3.
        assertEquals(0xFF00796B, keyTop(service, theme3));

        row(themes, 11).performClick();
        assertEquals("bg_theme_12", prefs.getThemeName());
        Bitmap theme12 = draw(service);
        assertFalse(theme12.sameAs(theme3));
        assertEquals(0xFF0097A7, keyTop(service, theme12));
    }

    @Test
    public void fontStyle5RestylesTheKeysAndTypedLettersAndStyle0TypesPlain() throws Exception {
        prefs.putString("selected_lang", "en_US");
        KbInputMethodService service = keyboardReady();
        Bitmap plain = draw(service);
        RecyclerView fonts = ((FontFragment) tab(R.id.navigation_fonts)).binding.recyclerView;
        // One row per entry in FontStyles.strings; each row previews its own style, as row 3
        // shows.
        assertEquals(FontStyles.strings.length, fonts.getAdapter().getItemCount());
        assertEquals(FontThemeAdapter.Companion.styleText(3, "Hello How are you!"),
                ((TextView) row(fonts, 3).findViewById(R.id.tv_font)).getText().toString());

        row(fonts, 5).findViewById(R.id.tv_font).performClick();
        assertEquals(TestThemeActivity.class.getName(), TestHost.nextStarted());
        // getInt takes the default first and the key second; the last test reads -1 when no style
        // was applied.
        assertEquals(5, prefs.getInt(-1, "defaul_style"));
        assertTrue(prefs.getBoolean("is_font", false));
        assertEquals(FontThemeAdapter.Companion.styleText(5, "Font Applied!"),
                ((TextView) row(fonts, 5).findViewById(R.id.tv_font_selected)).getText().toString());
        // Restyling keeps the same letters keyboard object; only its drawing changes.
        assertSame(KbInputMethodService.qwertyLettersKeyboard, service.keyboardView.getKeyboard());
        Bitmap styled = draw(service);
        assertFalse(styled.sameAs(plain));
        type(service, "abc ");
        // Each letter becomes one supplementary code point (two chars each), while the space stays
        // plain.
        assertEquals(cp(0x1D4EA) + cp(0x1D4EB) + cp(0x1D4EC) + " ", field.getText().toString());

        row(fonts, 0).findViewById(R.id.tv_font).performClick();
        type(service, "abc ");
        // Style 0 appends plain letters; text already committed in style 5 stays as it was.
        assertEquals(cp(0x1D4EA) + cp(0x1D4EB) + cp(0x1D4EC) + " abc ", field.getText().toString());
    }

    @Test
    public void diyRedKeysGradientAndFontAppliedShowOnTheKeyboard() throws Exception {
        prefs.putString("selected_lang", "en_US");
        KbInputMethodService service = keyboardReady();
        Bitmap before = draw(service);
        DiyKeyboardFragment diy = (DiyKeyboardFragment) tab(R.id.navigation_diy);
        View root = diy.getView();
        TextView previewQ = root.findViewById(R.id.txtQ);

        // Row 1 is the second gradient swatch; the preview keyboard's background takes its colours
        // at once, before anything is applied.
        row(root.findViewById(R.id.idBgGradientReycler), 1).findViewById(R.id.idView).performClick();
        assertArrayEquals(GRADIENT_2, ((GradientDrawable) diy.binding.keyboard.keyboardBg.getDrawable()).getColors());
        root.findViewById(R.id.idKeyBtn).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.id_layout_keys_keyboard).getVisibility());
        // Each swatch keeps its own colour.
        RecyclerView keyColors = root.findViewById(R.id.idKeyColorReycler);
        int[] rainbow = context.getResources().getIntArray(R.array.rainbow);
        assertEquals(rainbow[0], colorOf(((ImageView) row(keyColors, 0).findViewById(R.id.idView)).getDrawable()));
        assertEquals(rainbow[1], colorOf(((ImageView) row(keyColors, 1).findViewById(R.id.idView)).getDrawable()));
        // Swatch 0 holds rainbow[0]; after the click the preview key's fill is 0xFFF44336, and the
        // two bars set its alpha to 180 of 255 and its corner radius to 30.
        row(keyColors, 0).findViewById(R.id.idView).performClick();
        ((SeekBar) root.findViewById(R.id.idOpacityBar)).setProgress(180);
        ((SeekBar) root.findViewById(R.id.idRadiusBar)).setProgress(30);
        GradientDrawable previewKey = (GradientDrawable) previewQ.getBackground();
        assertEquals(0xFFF44336, previewKey.getColors()[0]);
        assertEquals(180, previewKey.getAlpha());
        assertEquals(30f, previewKey.getCornerRadius(), 0.01f);
        root.findViewById(R.id.idTextBtn).performClick();
        // Font row 2 restyles the preview's Q label straight away.
        row(root.findViewById(R.id.idKeyFontReycler), 2).findViewById(R.id.tv_font).performClick();
        assertEquals(cp(0x1D45E), previewQ.getText().toString());

        root.findViewById(R.id.idApplyKeyboard).performClick();
        assertEquals(TestThemeActivity.class.getName(), TestHost.nextStarted());
        // Applying stores the DIY design under the theme name bgColor, which the resolver test
        // below reads from KeyboardSettings.
        assertEquals("bgColor", prefs.getThemeName());
        Bitmap after = draw(service);
        assertFalse(after.sameAs(before));
        assertArrayEquals(GRADIENT_2,
                ((GradientDrawable) service.inputView.getBackground()).getColors());
        Key q = key(service, "q");
        int[] offset = offsetOf(service.keyboardView, service.inputView);
        int keyTop = keyTop(service, after);
        // One pixel in from the key's top-left corner, inside the part that the rounded corner
        // cuts away.
        int keyCorner = after.getPixel(offset[0] + q.x + 1, offset[1] + q.y + 1);
        // Red at opacity 180 over the blue gradient; the rounded corner leaves the gradient bare.
        assertTrue(Integer.toHexString(keyTop), Color.red(keyTop) > Color.blue(keyTop) + 40);
        // At full opacity the red channel would be 0xF4; blending at alpha 180 over the blue
        // gradient pulls it below 0xF0.
        assertTrue(Integer.toHexString(keyTop), Color.red(keyTop) < 0xF0);
        assertTrue(Integer.toHexString(keyCorner), Color.blue(keyCorner) > Color.red(keyCorner) + 100);
        type(service, "ab ");
        // Typed letters carry the font chosen in the DIY tab; each becomes one code point, and the
        // space stays plain.
        assertEquals(cp(0x1D44E) + cp(0x1D44F) + " ", field.getText().toString());
    }

    @Test
    public void tryItScreenFocusesItsFieldForTypingAndBackReturns() throws Exception {
        TestThemeActivity tryIt = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        field = tryIt.findViewById(R.id.et_input);
        // The field already has focus once the screen is set up, so the keyboard can type into it
        // at once.
        assertTrue(field.isFocused());
        prefs.putString("selected_lang", "en_US");
        KbInputMethodService service = TestHost.startKeyboard(field);
        type(service, "ok");
        // The text is compared in lower case, so the check holds whether or not the first letter
        // came out as a capital.
        assertEquals("ok", field.getText().toString().toLowerCase());
        tryIt.findViewById(R.id.idBack).performClick();
        assertTrue(tryIt.isFinishing());

        TestThemeActivity again = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        // The system back action finishes the screen just as the back view does.
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void withoutTheKeyboardEachTabOpensTheSelectionScreenInstead() {
        // No setKeyboard call is made here, so set-up is not done and every apply sends the user
        // to the keyboard selection screen.
        ThemesFragment themes = (ThemesFragment) tab(R.id.navigation_themes);
        row(themes.binding.recyclerView, 2).performClick();
        assertEquals(SelectKbActivity.class.getName(), TestHost.nextStarted());
        FontFragment fonts = (FontFragment) tab(R.id.navigation_fonts);
        row(fonts.binding.recyclerView, 5).findViewById(R.id.tv_font).performClick();
        assertEquals(SelectKbActivity.class.getName(), TestHost.nextStarted());
        View diy = tab(R.id.navigation_diy).getView();
        diy.findViewById(R.id.idApplyKeyboard).performClick();
        assertEquals(SelectKbActivity.class.getName(), TestHost.nextStarted());
        // Those refused applies stored nothing: the theme name and the font style keep their
        // defaults.
        assertEquals(PrefsHelper.DEFAULT_THEME, prefs.getThemeName());
        assertEquals(-1, prefs.getInt(-1, "defaul_style"));

        // Enabled but not the selected input method: themes apply, the DIY keyboard still asks.
        TestHost.setKeyboard(true, false);
        diy = tab(R.id.navigation_diy).getView();
        diy.findViewById(R.id.idApplyKeyboard).performClick();
        assertEquals(SelectKbActivity.class.getName(), TestHost.nextStarted());
        themes = (ThemesFragment) tab(R.id.navigation_themes);
        row(themes.binding.recyclerView, 2).performClick();
        // With the keyboard only enabled, the theme is stored and the try-it screen opens.
        assertEquals(TestThemeActivity.class.getName(), TestHost.nextStarted());
        assertEquals("bg_theme_3", prefs.getThemeName());
    }

    @Test
    public void resolverGivesEachImageThemeItsDrawablesAndColours() {
        assertEquals(0xFF004D40, colorOf(value("bg_theme_3", 15, 0, 1, 0)));
        assertEquals(0xFF006064, colorOf(value("bg_theme_12", 15, 0, 1, 0)));
        // bg_theme_99, outside the thirteen listed themes, still resolves, to a colour unlike
        // either theme's.
        assertEquals(0xFF263238, colorOf(value("bg_theme_99", 15, 0, 1, 0)));
        // The letter-key drawable depends on state: its current layer shows the normal colour
        // until the pressed state is set.
        Drawable letter = (Drawable) value("bg_theme_3", 15, 0, 2, -222);
        assertEquals(0xFF00796B, colorOf(letter.getCurrent()));
        letter.setState(new int[] {android.R.attr.state_pressed});
        assertEquals(0xFF4DB6AC, colorOf(letter.getCurrent()));
        // Code 32, which key() below matches to the space key, gets the normal letter colour,
        // while code 10 gets the pressed colour even without a state change.
        assertEquals(0xFF00796B, colorOf(((Drawable) value("bg_theme_3", 15, 0, 2, 32)).getCurrent()));
        assertEquals(0xFF4DB6AC, colorOf(((Drawable) value("bg_theme_3", 15, 0, 2, 10)).getCurrent()));
        int function = colorOf(((Drawable) value("bg_theme_3", 15, 0, 2, -333)).getCurrent());
        // Code -333 gets a third colour, neither the letter-key one nor the background one.
        assertFalse(function == 0xFF00796B || function == 0xFF004D40);
        assertEquals(Color.WHITE, value("bg_theme_3", 2, 0, 0, -222));
        // The same white with its alpha byte lowered to 0xB3.
        assertEquals(0xB3FFFFFF, value("bg_theme_3", 2, 0, 0, -101));
        assertEquals(Color.WHITE, value("bg_theme_3", 1, 0, 0, -1));
        assertEquals(0xFF4DB6AC, value("bg_theme_3", 5, 2, 0, -1));
    }

    @Test
    public void resolverReadsTheDiyDesignForColourGradientAndAMissingImage() {
        new KeyboardSettings(context);
        KeyboardSettings.putValue(0xFF112233, "BgColor");
        KeyboardSettings.putValue(0xFFF44336, "keyBgColor");
        KeyboardSettings.putValue(30, "keyRadius");
        KeyboardSettings.putValue(0xFF00FF00, "fontColor");
        KeyboardSettings.putValue(R.drawable.gradient_bg_02, "BgGradient");
        // backgroundType selects which stored design the background is built from: color uses
        // BgColor, gradient uses the BgGradient drawable, and image reads keyboardBgImage.
        KeyboardSettings.editor.putString("backgroundType", "color").commit();
        assertEquals(0xFF112233, ((ColorDrawable) value("bgColor", 15, 0, 1, 0)).getColor());
        GradientDrawable key = (GradientDrawable) value("bgColor", 15, 0, 2, -222);
        // The key drawable takes keyBgColor as its fill and keyRadius as its corner radius.
        assertEquals(0xFFF44336, colorOf(key));
        assertEquals(30f, key.getCornerRadius(), 0.01f);
        assertEquals(0xFF00FF00, value("bgColor", 2, 0, 0, -222));
        // As with image themes, this code gets the font colour with its alpha byte set to 0xB3:
        // 0xFF00FF00 becomes 0xB300FF00.
        assertEquals(0xB300FF00, value("bgColor", 2, 0, 0, -101));

        KeyboardSettings.editor.putString("backgroundType", "gradient").commit();
        assertArrayEquals(GRADIENT_2,
                ((GradientDrawable) value("bgColor", 15, 0, 1, 0)).getColors());

        Uri unreadable = Uri.parse("content://media/external/images/media/7");
        // The uri opens to an empty stream, so no image can be read and the background falls back
        // to the BgColor colour.
        shadowOf(context.getContentResolver()).registerInputStream(unreadable, new ByteArrayInputStream(new byte[0]));
        KeyboardSettings.editor.putString("backgroundType", "image")
                .putString("keyboardBgImage", unreadable.toString()).commit();
        assertEquals(0xFF112233, ((ColorDrawable) value("bgColor", 15, 0, 1, 0)).getColor());
    }

    @Test
    public void fontStyleMapsOnlyLettersWhatEverTheirCase() {
        KbInputMethodService service = Robolectric.setupService(KbInputMethodService.class);
        setStyle(1, true);
        // Capitals map as lower-case letters do: "H" and "i" give code points one apart, while
        // digits, punctuation, spaces and the Thai word pass through unchanged.
        String bold = cp(0x1D421) + cp(0x1D422) + ", 2 " + cp(0x1D432) + cp(0x1D428) + cp(0x1D42E);
        assertEquals(bold + "! \u0e2a\u0e27\u0e31\u0e2a", service.applyFont("Hi, 2 YoU! \u0e2a\u0e27\u0e31\u0e2a"));
        setStyle(2, true);
        // Under style 2 a letter can map to a single char in the Basic Multilingual Plane rather
        // than to a surrogate pair.
        assertEquals("\u210E", service.applyFont("H"));
        setStyle(0, true);
        assertEquals("Hi!", service.applyFont("Hi!"));
        // With is_font false the stored style is ignored and the text comes back as typed.
        setStyle(5, false);
        assertEquals("Hi!", service.applyFont("Hi!"));
        // Every style after 0 must map the 26 letters to 26 distinct, defined code points, so no
        // two letters collide.
        for (int style = 1; style < FontStyles.strings.length; style++) {
            setStyle(style, true);
            String alphabet = service.applyFont("abcdefghijklmnopqrstuvwxyz");
            assertEquals("style " + style, 26, alphabet.codePoints().distinct().count());
            assertTrue("style " + style, alphabet.codePoints().allMatch(Character::isDefined));
        }
    }

    /**
     * Marks the keyboard enabled and selected, opens the try-it screen and starts the keyboard
     * service on its field, which type() then writes to.
     */
    private KbInputMethodService keyboardReady() throws Exception {
        TestHost.setKeyboard(true, true);
        TestThemeActivity tryIt = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        field = tryIt.findViewById(R.id.et_input);
        return TestHost.startKeyboard(field);
    }

    /**
     * Each call builds a new main screen; the 500 ms idle lets navigation settle, so the primary
     * navigation fragment is the tab just chosen.
     */
    private static Fragment tab(int id) {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.binding.navView.setSelectedItemId(id);
        TestHost.idle(500);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Lays the list out 1080 wide with up to 100000 pixels of height, so even late rows such as 11
     * get a bound view holder; otherwise findViewHolderForAdapterPosition would return null for
     * them.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RadioButton radio(RecyclerView themes, int position) {
        return row(themes, position).findViewById(R.id.selected_btn);
    }

    /**
     * Renders the input view at its current laid-out size into a fresh ARGB bitmap, so two looks
     * can be compared with sameAs or pixel by pixel.
     */
    private static Bitmap draw(KbInputMethodService service) {
        View view = service.inputView;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The colour of the "q" key's background just below its top edge, away from its label. */
    private static int keyTop(KbInputMethodService service, Bitmap keyboard) {
        Key q = key(service, "q");
        int[] offset = offsetOf(service.keyboardView, service.inputView);
        return keyboard.getPixel(offset[0] + q.x + q.width / 2, offset[1] + q.y + 3);
    }

    /**
     * Adds up each view's left and top from the child up to, but not including, the ancestor,
     * which gives the child's position inside the ancestor's bitmap; e.g. a view at top 120 inside
     * a parent at top 40 gives a y offset of 160.
     */
    private static int[] offsetOf(View child, View ancestor) {
        int[] offset = {0, 0};
        for (View view = child; view != ancestor; view = (View) view.getParent()) {
            offset[0] += view.getLeft();
            offset[1] += view.getTop();
        }
        return offset;
    }

    /**
     * A space is looked up by code 32 and any other character by its label; a missing key fails
     * the test.
     */
    private static Key key(KbInputMethodService service, String label) {
        for (Key key : service.keyboardView.getKeyboard().keys) {
            if (label.equals(" ") ? key.codes[0] == 32 : key.label != null && label.contentEquals(key.label)) {
                return key;
            }
        }
        throw new AssertionError("no key " + label);
    }

    /**
     * Sends a down and then an up 10 ms later at the key's centre, in keyboard-view coordinates,
     * then idles the host with no time step before returning.
     */
    private static void tap(KbInputMethodService service, Key key) {
        long time = SystemClock.uptimeMillis();
        float x = key.x + key.width / 2f;
        float y = key.y + key.height / 2f;
        service.keyboardView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        service.keyboardView.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
        TestHost.idle(0);
    }

    private static void type(KbInputMethodService service, String text) {
        for (char c : text.toCharArray()) {
            tap(service, key(service, String.valueOf(c)));
        }
    }

    /**
     * Writes the style and the on/off flag together with commit, so both are stored before
     * applyFont is next called.
     */
    private void setStyle(int style, boolean isFont) {
        prefs.editor.putInt("defaul_style", style).putBoolean("is_font", isFont).commit();
    }

    private Object value(String theme, int attr, int sub, int kind, int code) {
        return ThemeResolver.getThemeValue(context, theme, attr, sub, kind, code, 0);
    }

    /**
     * Only a GradientDrawable can be read here; the result is the default colour of its colour
     * state list.
     */
    private static int colorOf(Object drawable) {
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    /**
     * Code points above 0xFFFF become a two-char surrogate pair.
     */
    private static String cp(int codePoint) {
        return new String(Character.toChars(codePoint));
    }
}
