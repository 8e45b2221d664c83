/*
 * Binds a list of categories to rows that show each name in a shared font and report taps to a
 * listener. RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder to fill
 * it. Each bind stores the category on the holder, so the click handler reads whichever item the
 * holder shows when it is tapped. The constructor keeps the list it is given rather than copying
 * it, so later changes to that list appear only after the adapter is notified.
 */
package com.fentanor.tutorials.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentanor.tutorials.R;
import com.fentanor.tutorials.model.ColorEnum;
import com.fentanor.tutorials.model.ModelCategory;
import com.fentanor.tutorials.ui.CategoryListFragment;
import com.fentanor.tutorials.util.Utils;

import java.util.List;

public class MainRecyclerViewAdapter extends RecyclerView.Adapter<MainRecyclerViewAdapter.ViewHolder> {

    private final List<ModelCategory> mValues;

    private final CategoryListFragment.OnLangListSelectListener mListener;

    /**
     * Null until setFont is called; set it before the adapter is attached, because rows that are
     * already bound keep their old typeface until they are bound again.
     */
    private Typeface mFont;

    public MainRecyclerViewAdapter(List<ModelCategory> items, CategoryListFragment.OnLangListSelectListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_category_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        holder.mNameView.setText(mValues.get(position).getName());
        holder.mNameView.setTypeface(mFont);

        // Each bind replaces the row's earlier listener; when mListener is null, taps do nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onLangSelected(holder.mItem, holder.mNameView);
                }
            }
        });

        // Only CardView rows are tinted. An item with no colour gets the default one, so a recycled
        // card does not keep the tint from its previous item.
        if (holder.mView instanceof CardView) {
            ColorEnum colorEnum = holder.mItem.getColorEnum() != null
                    ? holder.mItem.getColorEnum() : ColorEnum.DEFAULT;
            int color = Utils.enum2Color(holder.mView.getContext(), colorEnum);
            ((CardView) holder.mView).setCardBackgroundColor(ColorStateList.valueOf(color));
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void setFont(Typeface font) {
        mFont = font;
    }

    /**
     * Holds the row's root view and its name TextView, found once when the row is created, plus
     * the category currently bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mNameView;
        public ModelCategory mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mNameView = (TextView) view.findViewById(R.id.txtName);
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }
}
