/*
 * Runs a three-slide onboarding pager in fullscreen, with a row of dot indicators and, if a
 * setting allows it, a native ad. onCreate gives a SlidePagerAdapter matching image and heading
 * arrays and attaches it to the pager. It then draws the dots for the first slide and registers a
 * page listener and a next-button dispatcher, each built with this activity. The pager, adapter,
 * dot and button fields are public, so those helpers can reach them.
 */
package com.prinerex.thaikeyboard;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.prinerex.thaikeyboard.ad.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import settings.keyboard.ViewClickDispatcher;
import settings.keyboard.BoardingPageListener;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.picker.SlidePagerAdapter;

import settings.AppSettings;

public final class BoardingScreen extends AppCompatActivity {
    public static final int FIRST_PAGE = 0;
    public ViewPager viewPager;
    public SlidePagerAdapter adapter;
    public LinearLayout dotsLayout;
    /**
     * Holds one slot per slide. updateDots indexes it directly with the page number, so its length
     * must match the number of slides the adapter is given.
     */
    public final ImageView[] dotViews = new ImageView[3];
    public int currentPage;

    public MaterialButton nextButton;

    /**
     * Built when the field is initialized and holds this activity, so it exists before onCreate
     * registers it on the pager.
     */
    public final BoardingPageListener pageChangeListener = new BoardingPageListener(this);

    public TemplateView templateView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding);

        templateView = findViewById(R.id.idTemplate);

        AppSettings appSettings = AppSettings.getInstance(this);
        // The native ad loads only when this flag is set; otherwise the template view stays as the
        // layout defines it.
        if(appSettings.boardingNativeEnabled){
            AdUtils.loadSecondaryNativeAd(this,templateView);
        }

        viewPager = findViewById(R.id.slideViewPager);
        dotsLayout = findViewById(R.id.dots);
        nextButton = findViewById(R.id.nextButton);

        // Entry i of images and entry i of headings together make slide i, so both arrays must
        // keep the same length and order.
        int[] images = { R.drawable.t45,R.drawable.t2,R.drawable.t46};
        String[] headings = {
                "<font color=#9BDF00>Customized</font> <font color=#ffffff>Themes</font>",
                "<font color=#9BDF00>Stylish</font> <font color=#ffffff>Fonts</font>",
                "<font color=#9BDF00>Text</font> <font color=#ffffff>Repeater</font>"
        };


        adapter = new SlidePagerAdapter();
        // The adapter's fields are filled before setAdapter, because the pager asks the adapter
        // for its pages once it is attached.
        adapter.context = this;
        adapter.headings = headings;
        adapter.imageResIds = images;

        viewPager.setAdapter(adapter);

        // No page-change event fires for the starting page, so the dots for page 0 are drawn here
        // by hand.
        updateDots(FIRST_PAGE);

        viewPager.addOnPageChangeListener(pageChangeListener);


        nextButton.setOnClickListener(new ViewClickDispatcher(0,this));

        Window window = getWindow();

        window.setFlags(

                WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }



    /**
     * Rebuilds every dot on each call: the old views are removed and new ImageViews are made, so
     * repeated calls never pile up. For example, updateDots(2) leaves three dots with only the
     * third one selected.
     */
    public final void updateDots(int current) {

        dotsLayout.removeAllViews();

        for (int i = 0; i < dotViews.length; i++) {

            dotViews[i] = new ImageView(this);

            dotViews[i].setImageResource(R.drawable.dot_unselected);

            dotViews[i].setPadding(5, 0, 5, 0);

            dotsLayout.addView(dotViews[i]);

        }

        // Guards against an empty array. current must still lie between 0 and length minus 1, or
        // the index throws.
        if (!(dotViews.length == 0)) {
            dotViews[current].setImageResource(R.drawable.dot_selected);
        }
    }

}
