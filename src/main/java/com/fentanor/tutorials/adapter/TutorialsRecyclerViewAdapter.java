/*
 * Shows tutorials as rows with a title, the base address of the URL and an icon for video or text,
 * with an optional banner ad as the first row. getItemViewType chooses the layout and
 * onCreateViewHolder inflates it. ViewHolder then decides from the type of the root view whether
 * it holds content widgets or the ad view, and onBindViewHolder fills whichever set is non-null. A
 * long press records the row position and lets the framework open a context menu with copy and
 * share entries; the host reads that position through getPosition.
 */
package com.fentanor.tutorials.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fentanor.tutorials.R;
import com.fentanor.tutorials.model.ModelTutorial;
import com.fentanor.tutorials.ui.TutorialsFragment;
import com.fentanor.tutorials.util.Utils;

import java.util.List;

public class TutorialsRecyclerViewAdapter extends RecyclerView.Adapter<TutorialsRecyclerViewAdapter.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int TYPE_AD = 0, TYPE_CONTENT = 1;
    private final List<ModelTutorial> mValues;
    private final TutorialsFragment.OnTutorialListSelectListener mListener;
    /**
     * Position of the row that was long-pressed last; it stays -1 until the first long press.
     */
    private int mPosition = -1;
    private Typeface mFont;
    private boolean mShowAd = false;
    /**
     * Set after the first ad load, so later binds of an ad row do not request another ad for as
     * long as this adapter exists.
     */
    private boolean mAdLoaded = false;

    public TutorialsRecyclerViewAdapter(List<ModelTutorial> items, TutorialsFragment.OnTutorialListSelectListener listener, boolean showAd) {
        mValues = items;
        mListener = listener;
        mShowAd = showAd;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_CONTENT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_tutorial_list, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_admob, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // mTitleView is non-null only for content rows, so this test tells the two kinds of row
        // apart.
        if (holder.mTitleView != null) {
            holder.mTitleView.setText(holder.mItem.getTitle());
            // Shows only the base address returned by Utils.getBaseUrl, not the full URL.
            holder.mSourceView.setText(Utils.getBaseUrl(holder.mItem.getUrl()));

            holder.mTitleView.setTypeface(mFont);
            holder.mSourceView.setTypeface(mFont);

            if (holder.mItem.isVideo()) {
                holder.mIconView.setImageResource(R.drawable.ic_play_circle_outline_black_18dp);
            } else {
                holder.mIconView.setImageResource(R.drawable.ic_subject_black_18dp);
            }

            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        mListener.onTutorialSelected(holder.mItem);
                    }
                }
            });
            holder.mView.setLongClickable(true);

            holder.mView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Saves the holder's position for use when a context menu item is chosen.
                    // Returning false leaves the long click unconsumed, so the view then shows its
                    // context menu.
                    setPosition(holder.getPosition());
                    return false;
                }
            });
        } else if (holder.mAdView != null) {
            if (!mAdLoaded) {
                initAdmob(holder.mAdView);
                mAdLoaded = true;
            }
        }
    }

    /**
     * No extra row is counted for the ad: with mShowAd true and 5 tutorials there are 5 rows, and
     * position 0 is the ad.
     */
    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void setFont(Typeface font) {
        mFont = font;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with mShowAd true, position 0 gives TYPE_AD and position 1 gives TYPE_CONTENT;
        // with mShowAd false, every position is content.
        if (position == 0 && mShowAd) {
            return TYPE_AD;
        } else {
            return TYPE_CONTENT;
        }
    }

    private void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Builds an ad request that registers two test devices, then starts loading it into the given
     * view.
     */
    private void initAdmob(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("68B70F1C1897042A5EB13DE95978B0EE").
                addTestDevice("540CB442D50F88E8E2C4C32C0FD5F0DA").build();
        adView.loadAd(adRequest);
    }

    /**
     * Shared by all content rows; it adds copy-link and share-link items with ids action_copy and
     * action_share, both at order 1. This adapter has no handler for the selection.
     */
    private final View.OnCreateContextMenuListener contextMenuListener = new View
        .OnCreateContextMenuListener() {

        @Override
        public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo
            info) {
            menu.add(Menu.NONE, R.id.action_copy, 1, R.string.copy_link);
            menu.add(Menu.NONE, R.id.action_share, 1, R.string.share_link);
        }
    };

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTitleView;
        public final TextView mSourceView;
        public final ImageView mIconView;
        public final AdView mAdView;
        public ModelTutorial mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // A RelativeLayout root is taken to be a content row; any other root is cast to
            // AdView, so the root of the ad layout must be an AdView.
            if (view instanceof RelativeLayout) {
                mAdView = null;
                mIconView = (ImageView) view.findViewById(R.id.listview_item_tutorial_icon);
                mTitleView = (TextView) view.findViewById(R.id.listview_item_tutorial_title);
                mSourceView = (TextView) view.findViewById(R.id.listview_item_tutorial_source);
                mView.setOnCreateContextMenuListener(contextMenuListener);
            } else {
                mAdView = (AdView) view;
                mIconView = null;
                mTitleView = null;
                mSourceView = null;
            }
        }

    }
}
