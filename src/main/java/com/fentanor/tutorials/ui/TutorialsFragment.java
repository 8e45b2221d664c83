/*
 * A screen gets one of these through newInstance, which stores the category and type as
 * serializable arguments that onCreate reads back. onCreateView filters the AppSession tutorial
 * list by both and hands the result to a TutorialsRecyclerViewAdapter with the listener that
 * onAttach took from the host. The position the adapter records ties a context-menu choice to a
 * row of that filtered list, and onDetach drops the listener.
 */
package com.fentanor.tutorials.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.fentanor.tutorials.R;
import com.fentanor.tutorials.adapter.TutorialsRecyclerViewAdapter;
import com.fentanor.tutorials.model.ModelCategory;
import com.fentanor.tutorials.model.ModelTutorial;
import com.fentanor.tutorials.model.TutorialType;
import com.fentanor.tutorials.util.AppSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the session's tutorials of one category and one type; a long-pressed row can be copied or
 * shared.
 */
public class TutorialsFragment extends BaseFragment {

    private static final String ARG_CATEGORY = "category";
    private static final String ARG_TUTORIAL_TYPE = "tutorial-type";
    /**
     * Set in onAttach, which runs before onCreateView, so the adapter is given a non-null
     * listener; cleared again in onDetach.
     */
    private OnTutorialListSelectListener mListener;
    private ModelCategory mCategory;
    private TutorialType mTutorialType;
    /**
     * Rebuilt on every onCreateView, so it reflects the session list when the view was made; the
     * same list object is given to the adapter.
     */
    private List<ModelTutorial> mTutorialList;
    private TutorialsRecyclerViewAdapter mAdapter;

    public TutorialsFragment() {
    }

    /**
     * Arguments go in a Bundle rather than the constructor so that the framework can restore them
     * when it recreates the fragment through the empty constructor.
     */
    public static TutorialsFragment newInstance(ModelCategory category, TutorialType tutorialType) {
        TutorialsFragment fragment = new TutorialsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORY, category);
        args.putSerializable(ARG_TUTORIAL_TYPE, tutorialType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCategory = (ModelCategory) getArguments().getSerializable(ARG_CATEGORY);
            mTutorialType = (TutorialType) getArguments().getSerializable(ARG_TUTORIAL_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_list, container, false);

        Context context = view.getContext();
        mTutorialList = new ArrayList<>();
        // A tutorial is kept only when its category id equals this category's objectId and its
        // type is the same enum constant; for example, a TIP tutorial of the java category shows
        // only in that screen's TIP tab. A null mCategory would throw NullPointerException here.
        for (ModelTutorial tutorial : AppSession.getInstance().getTutorialList()) {
            if (mCategory.getObjectId().equals(tutorial.getCategory())
                    && tutorial.getTutorialType() == mTutorialType) {
                mTutorialList.add(tutorial);
            }
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new TutorialsRecyclerViewAdapter(mTutorialList, mListener, false);
        mAdapter.setFont(Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Medium.ttf"));
        recyclerView.setAdapter(mAdapter);

        return view;
    }

    /**
     * Every fragment of the pager is offered the item; only the one on screen acts, on the row
     * that was long-pressed.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Returning false lets the event move on to the other fragments, so a hidden tab never
        // reads its own list with a position recorded by another tab's adapter.
        if (!getUserVisibleHint()) {
            return false;
        }
        // The index is read before the switch, so every item that reaches this point, including
        // one that falls to the default branch, needs a valid recorded position.
        String url = mTutorialList.get(mAdapter.getPosition()).getUrl();
        switch (item.getItemId()) {
            case R.id.action_copy:
                ClipboardManager clipboard = (ClipboardManager) getActivity()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // The URL serves as both the clip's label and its text.
                clipboard.setPrimaryClip(ClipData.newPlainText(url, url));
                return true;
            case R.id.action_share:
                // ACTION_SEND with a text/plain type lets the user choose any app that accepts
                // shared text.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, url);
                startActivity(share);
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnTutorialListSelectListener, as CategoryListFragment
        // requires of its host.
        if (context instanceof OnTutorialListSelectListener) {
            mListener = (OnTutorialListSelectListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnTutorialListSelectListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer refers to the detached activity.
        mListener = null;
    }

    public interface OnTutorialListSelectListener {
        void onTutorialSelected(ModelTutorial item);
    }
}
