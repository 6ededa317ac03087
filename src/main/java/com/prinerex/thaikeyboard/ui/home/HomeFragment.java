/*
 * Builds the home screen. onCreateView inflates the layout, verifies five required child views in
 * a fixed order and wraps them in a HomeBinding. onViewCreated fills the art recycler with five
 * fixed tool entries, and onResume loads a native ad into the template view when the app settings
 * enable ads. onDestroyView drops the binding. That field is the only state shared by these
 * callbacks, and both methods that read it need it to be non-null.
 */
package com.prinerex.thaikeyboard.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.picker.ArtAdapter;

import com.prinerex.thaikeyboard.ad.TemplateView;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import java.util.ArrayList;

import layouts.HomeBinding;

import app.model.ArtItem;

import settings.AppSettings;

import views.ViewFinder;

public final class HomeFragment extends Fragment {
    /**
     * Holds the view references from the most recent onCreateView; it is null before that and
     * after onDestroyView.
     */
    public HomeBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        HomeBinding binding = this.binding;
        RecyclerView recyclerView = binding.recyclerView;
        Context context = requireContext();
        // The adapter receives the entries in the order they are added here: NickName Generator,
        // Text Art, Number Style, Text Repeater, Text Decoration.
        ArrayList list = new ArrayList<>();
        // Some icons are referenced by their raw drawable resource ids.
        ArtItem nickNameItem = new ArtItem();
        nickNameItem.title = "NickName Generator";
        nickNameItem.iconRes = 2131231064;
        list.add(nickNameItem);
        ArtItem textArtItem = new ArtItem();
        textArtItem.title = "Text Art";
        textArtItem.iconRes = 2131231080;
        list.add(textArtItem);
        ArtItem numberStyleItem = new ArtItem();
        numberStyleItem.title = "Number Style";
        numberStyleItem.iconRes = R.drawable.ic_numberstyles;
        list.add(numberStyleItem);
        ArtItem textRepeaterItem = new ArtItem();
        textRepeaterItem.title = "Text Repeater";
        textRepeaterItem.iconRes = 2131231082;
        list.add(textRepeaterItem);
        ArtItem textDecorationItem = new ArtItem();
        textDecorationItem.title = "Text Decoration";
        textDecorationItem.iconRes = R.drawable.ic_textdecoration;
        list.add(textDecorationItem);
        // The adapter gets the context, the five entries and a third argument of 0.
        recyclerView.setAdapter(new ArtAdapter(context, list, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This check runs on every resume, so the ad load repeats each time the fragment returns
        // to the foreground while ads stay enabled.
        if (AppSettings.getInstance(requireContext()).adsEnabled) {
            FragmentActivity activity = requireActivity();
            // This reads this.binding, which onDestroyView sets to null, so it only works while the view
            // exists.
            HomeBinding binding = this.binding;
            com.prinerex.thaikeyboard.AdUtils.loadSecondaryNativeAd(activity, binding.templateView);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, group, false);
        // Id of the view being looked up, reported if it is missing from the layout.
        int missingId = R.id.idAdContainer;
        // Lookups run in the order ad container, art recycler, container, template, tool text.
        // Each one sets missingId first, so the error names the first view that is absent. For
        // example, a layout lacking only the template reports idTemplate.
        LinearLayout adContainer = (LinearLayout) ViewFinder.findChildViewById(view, R.id.idAdContainer);
        if (adContainer != null) {
            missingId = R.id.idArtRecycler;
            RecyclerView artRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.idArtRecycler);
            if (artRecycler != null) {
                missingId = R.id.idContainer;
                LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(view, R.id.idContainer);
                if (container != null) {
                    missingId = R.id.idTemplate;
                    TemplateView template = (TemplateView) ViewFinder.findChildViewById(view, R.id.idTemplate);
                    if (template != null) {
                        missingId = R.id.idTooText;
                        TextView toolText = (TextView) ViewFinder.findChildViewById(view, R.id.idTooText);
                        if (toolText != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's top
                            // element must be one, or this cast throws ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new HomeBinding(root, adContainer, artRecycler, container, template, toolText);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only if some lookup returned null, so an incomplete layout fails at once.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references. onViewCreated and onResume dereference binding unchecked, so neither
        // may run after this until onCreateView has bound it again.
        binding = null;
    }
}
