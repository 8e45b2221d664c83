/*
 * Shows categories read from a bundled JSON asset as a list sorted by name, reports taps to the
 * host activity, and can show a banner ad below the list. The host must implement
 * OnLangListSelectListener; onAttach stores it before onCreateView hands it to the adapter. Each
 * time the view is created, the tutorial asset is also reloaded into the list held by AppSession.
 */
package com.fentanor.tutorials.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.fentanor.tutorials.R;
import com.fentanor.tutorials.adapter.MainRecyclerViewAdapter;
import com.fentanor.tutorials.model.CategoryType;
import com.fentanor.tutorials.model.ModelCategory;
import com.fentanor.tutorials.model.ModelTutorial;
import com.fentanor.tutorials.util.AppSession;
import com.fentanor.tutorials.util.JsonUtil;
import com.fentanor.tutorials.util.MOUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CategoryListFragment extends BaseFragment {

    /**
     * Argument key for whether the banner ad is shown.
     */
    public static final String KEY_SHOW_AD = "key_show_ad";
    private static final String ARG_CATEGORY_TYPE = "category-type";
    private static final String JSON_CATEGORY = "Category.json";
    private static final String JSON_TUTS = "Tutorial.json";
    private OnLangListSelectListener mListener;
    /**
     * These defaults apply only when the fragment is created without arguments, as with the empty
     * constructor.
     */
    private CategoryType mCategoryType = CategoryType.LANGUAGE;
    private ArrayList<ModelCategory> mCategoryList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private boolean mShowAd = false;

    public CategoryListFragment() {
    }

    /**
     * Use this instead of the constructor: arguments survive when the system recreates the
     * fragment, but fields set directly would not.
     */
    public static CategoryListFragment newInstance(CategoryType categoryType, boolean showAd) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORY_TYPE, categoryType);
        args.putBoolean(KEY_SHOW_AD, showAd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCategoryType = (CategoryType) getArguments().getSerializable(ARG_CATEGORY_TYPE);
            mShowAd = getArguments().getBoolean(KEY_SHOW_AD, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_list, container, false);

        Context context = view.getContext();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        final AdView adView = (AdView) view.findViewById(R.id.adView);
        // GONE rather than INVISIBLE, so a hidden ad takes up no space.
        adView.setVisibility(mShowAd ? View.VISIBLE : View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // JSON is loaded on every onCreateView; the field list is refilled, not appended to.
        loadJSON();
        MainRecyclerViewAdapter nameAdapter = new MainRecyclerViewAdapter(mCategoryList, mListener);
        // The font is loaded from assets each time the view is created and is given to the adapter
        // before the adapter is attached.
        nameAdapter.setFont(Typeface.createFromAsset(context.getAssets(),
                "fonts/Lato-Medium.ttf"));
        mRecyclerView.setAdapter(nameAdapter);

        return view;
    }

    /**
     * Reads Category.json and Tutorial.json from assets; if a read returns null, the matching list
     * is left as it was. Both lists are cleared before entries are added, so repeated calls do not
     * create duplicates.
     */
    private void loadJSON() {
        String json = MOUtils.readFromAssets(getActivity(), JSON_CATEGORY);
        if (json != null) {
            ModelCategory[] categories = JsonUtil.getInstance().parseJson(json, ModelCategory[]
                .class);
            mCategoryList.clear();
            Collections.addAll(mCategoryList, categories);
            Collections.sort(mCategoryList, new Comparator<ModelCategory>() {
                @Override
                public int compare(ModelCategory lhs, ModelCategory rhs) {
                    // Sorts in case-sensitive ascending order by String.compareTo: "Java" comes
                    // before "c" because upper-case letters have lower codes.
                    return lhs.getName().compareTo(rhs.getName());
                }
            });
        }
        json = MOUtils.readFromAssets(getActivity(), JSON_TUTS);
        if (json != null) {
            ModelTutorial[] tutorials = JsonUtil.getInstance().parseJson(json, ModelTutorial[]
                .class);
            // The tutorial list is reached through AppSession.getInstance(), so this refill is
            // seen by every holder of that same list.
            AppSession.getInstance().getTutorialList().clear();
            Collections.addAll(AppSession.getInstance().getTutorialList(), tutorials);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener; any other host fails at attach time with a
        // RuntimeException.
        if (context instanceof OnLangListSelectListener) {
            mListener = (OnLangListSelectListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnLangListSelectListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment no longer refers to the old activity.
        mListener = null;
    }

    /**
     * Implemented by the host to receive the tapped category and the TextView that shows its name.
     */
    public interface OnLangListSelectListener {
        void onLangSelected(ModelCategory item, View view);
    }
}
