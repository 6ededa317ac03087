/*
 * Shows a grid of theme thumbnails. onCreateView inflates the layout, requires the recycler and
 * toolbar, and keeps them in a RecyclerBinding. onViewCreated sets up a two-column grid, builds
 * thirteen fixed ThemeItems, hands them to a FontThemeAdapter and attaches a ThemeClickListener
 * created with this fragment. onDestroyView clears the binding, so it is valid only between
 * onCreateView and onDestroyView.
 */
package com.prinerex.thaikeyboard.ui.themes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.picker.FontThemeAdapter;

import bindings.RecyclerBinding;

import com.thai.language.keyboard.thai.to.all.language.app.R;

import java.util.ArrayList;

import app.listener.ThemeClickListener;

import app.model.ThemeItem;

import views.ViewFinder;

public final class ThemesFragment extends Fragment {
    /**
     * Non-null only between a successful onCreateView and the next onDestroyView.
     */
    public RecyclerBinding binding;
    /**
     * Replaced by a new adapter on every onViewCreated; onDestroyView leaves it in place, unlike
     * binding.
     */
    public FontThemeAdapter themeAdapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A span count of 2 puts the thumbnails in two columns, so with thirteen items the last
        // row holds one.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
        RecyclerBinding binding = this.binding;
        binding.recyclerView.setLayoutManager(manager);
        RecyclerBinding currentBinding = this.binding;
        // Passing null removes the item animator, so adapter changes show without change
        // animations.
        currentBinding.recyclerView.setItemAnimator(null);
        FragmentActivity activity = requireActivity();
        ArrayList list = new ArrayList<>();
        // Each item pairs a name string, a thumbnail drawable and a display label. The names
        // bg_theme_1 to bg_theme_13 follow the same order as the labels.
        list.add(new ThemeItem("bg_theme_1", R.drawable.thumbnail_t1, "Theme 1"));
        list.add(new ThemeItem("bg_theme_2", R.drawable.thumbnail_t2, "Theme 2"));
        list.add(new ThemeItem("bg_theme_3", R.drawable.thumbnail_t3, "Theme 3"));
        list.add(new ThemeItem("bg_theme_4", R.drawable.thumbnail_t4, "Theme 4"));
        list.add(new ThemeItem("bg_theme_5", R.drawable.thumbnail_t5, "Theme 5"));
        list.add(new ThemeItem("bg_theme_6", R.drawable.thumbnail_t6, "Theme 6"));
        list.add(new ThemeItem("bg_theme_7", R.drawable.thumbnail_t7, "Theme 7"));
        list.add(new ThemeItem("bg_theme_8", R.drawable.thumbnail_t8, "Theme 8"));
        list.add(new ThemeItem("bg_theme_9", R.drawable.thumbnail_t9, "Theme 9"));
        list.add(new ThemeItem("bg_theme_10", R.drawable.thumbnail_t10, "Theme 10"));
        list.add(new ThemeItem("bg_theme_11", R.drawable.thumbnail_t11, "Theme 11"));
        list.add(new ThemeItem("bg_theme_12", R.drawable.thumbnail_t12, "Theme 12"));
        list.add(new ThemeItem("bg_theme_13", R.drawable.thumbnail_t13, "Theme 13"));
        this.themeAdapter = new FontThemeAdapter(activity, list);
        RecyclerBinding latestBinding = this.binding;
        latestBinding.recyclerView.setAdapter(this.themeAdapter);
        FontThemeAdapter themeAdapter = this.themeAdapter;
        // themeAdapter was assigned just above, so this branch always runs; the listener is built
        // with this fragment.
        if (themeAdapter != null) {
            themeAdapter.extra = new ThemeClickListener(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_themes, group, false);
        // Id of the view being looked up, reported if it is missing from the layout.
        int missingId = R.id.idThemeRcView;
        // The recycler is looked up first, then the toolbar. missingId is updated before each
        // lookup, so the error names the first absent view.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.idThemeRcView);
        if (recyclerView != null) {
            missingId = R.id.toolbar;
            // The toolbar is only checked for presence and is not kept in the binding.
            if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new RecyclerBinding(root, recyclerView, 1);
                return root;
            }
        }
        // Reached only when a lookup returned null, so the layout fails here instead of at a later
        // dereference.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // onViewCreated reads binding without a null check, so onCreateView must bind it again first.
        binding = null;
    }
}
