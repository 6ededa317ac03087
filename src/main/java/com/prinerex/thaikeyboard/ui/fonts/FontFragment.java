/*
 * Inflates the font screen layout, checks that its recycler and toolbar views exist, and keeps
 * them in a RecyclerBinding. Once the view exists, the recycler gets a one-column grid and a
 * FontThemeAdapter built from the context alone. onCreateView must store the binding before
 * onViewCreated reads it, and the fragment lifecycle calls them in that order.
 */
package com.prinerex.thaikeyboard.ui.fonts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.picker.FontThemeAdapter;

import bindings.RecyclerBinding;

import com.thai.language.keyboard.thai.to.all.language.app.R;

import views.ViewFinder;

/**
 * Shows fonts in a grid. onViewCreated reads this.binding (set by onCreateView) without checking it for
 * null.
 */
public final class FontFragment extends Fragment {
    /**
     * Set only by a successful onCreateView; nothing in this class clears it.
     */
    public RecyclerBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerBinding binding = this.binding;
        // A span count of 1 makes the grid a single column, so items are laid out like a vertical
        // list.
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 1);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerBinding currentBinding = this.binding;
        Context context = requireContext();
        FontThemeAdapter adapter = new FontThemeAdapter(context);
        currentBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_font, group, false);
        // Id of the view being looked up, reported if it is missing from the layout.
        int missingId = R.id.font_recyclerview;
        // Each lookup runs only after the previous one succeeded, so missingId names the first
        // absent view. For example, if the recycler is present but the toolbar is not, the message
        // reports the toolbar id.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.font_recyclerview);
        if (recyclerView != null) {
            missingId = R.id.toolbar;
            // The toolbar is only checked for presence and is not kept in the binding.
            if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new RecyclerBinding(root, recyclerView, 0);
                return root;
            }
        }
        // Reached only when a lookup returned null, so an incomplete layout fails here at once.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
