/*
 * RecyclerView adapter that builds each row in code as a padded TextView, binds the item's text
 * into it, and passes clicks to the listener given at construction. itemList is stored as the same
 * list the caller passed in, so the caller changes the rows by changing that list and then
 * notifying the adapter.
 */
package com.evtavo.mannu.hcmventure.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtavo.mannu.base.BaseAppCompatActivity;
import com.evtavo.mannu.base.OnListItemClickListener;

import java.util.ArrayList;

/**
 * The home list: one plain text row per item; a click reports the item and its position.
 */
public class MainBaseAdapter extends RecyclerView.Adapter<MainBaseAdapter.MyHolder> {
    BaseAppCompatActivity activity;
    ArrayList<String> itemList;
    OnListItemClickListener listener;

    public MainBaseAdapter(BaseAppCompatActivity activity, ArrayList<String> itemList, OnListItemClickListener listener) {
        this.activity = activity;
        this.itemList = itemList;
        this.listener = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 16dp to pixels: at density 2.0 the padding is 32 px, at 1.5 it is 24 px, and
        // the cast drops any fraction.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new MyHolder(textView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.textView.setText(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MyHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
            // The listener is set once per holder rather than in onBindViewHolder, so it reads the
            // position at click time instead of keeping the one from binding.
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // A row being removed or rebound has no position.
                if (position != RecyclerView.NO_POSITION)
                    listener.onItemClick(itemList.get(position), position);
            });
        }
    }
}
