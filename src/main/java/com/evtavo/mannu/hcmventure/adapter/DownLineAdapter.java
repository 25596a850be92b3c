/*
 * Shows a list of downline records in a RecyclerView, with one info_row layout per record.
 * onCreateViewHolder inflates a row and wraps it in a MyHolder whose text views are bound by
 * ButterKnife. onBindViewHolder copies six text fields of the record at the given position into
 * those views. Row taps go to the listener passed to the constructor.
 */
package com.evtavo.mannu.hcmventure.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavo.mannu.base.BaseAppCompatActivity;
import com.evtavo.mannu.base.OnListItemClickListener;
import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.web_service.responce.DownlineResponse;

import java.util.List;

public class DownLineAdapter extends RecyclerView.Adapter<DownLineAdapter.MyHolder> {
    BaseAppCompatActivity activity;
    List<DownlineResponse> itemList;
    OnListItemClickListener listener;

    public DownLineAdapter(BaseAppCompatActivity activity, List<DownlineResponse> itemList,OnListItemClickListener listener) {
        this.activity = activity;
        // The list is kept by reference, so getItemCount reads its current size; RecyclerView
        // still has to be notified whenever the list changes.
        this.itemList = itemList;
        this.listener=listener;
    }

    @Override
    public DownLineAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets the right layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.info_row, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DownLineAdapter.MyHolder holder, int position) {
        // Each call reads the record at position anew; recycled holders get every field
        // overwritten, so no old text is left behind.
        holder.txt_status_IR.setText(itemList.get(position).getStatus());
        holder.txt_sponsorid_IR.setText(itemList.get(position).getSponsorID());
        holder.txt_doa_IR.setText(itemList.get(position).getDOA());
        holder.txt_doj_IR.setText(itemList.get(position).getDOJ());
        holder.txt_name_IR.setText(itemList.get(position).getName());
        holder.txt_memberID_IR.setText(itemList.get(position).getMemberID());

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * An inner class, so its click handler can reach the adapter's listener field.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_status_IR)
        TextView txt_status_IR;
        @BindView(R.id.txt_sponsorid_IR)
        TextView txt_sponsorid_IR;
        @BindView(R.id.txt_doa_IR)
        TextView txt_doa_IR;
        @BindView(R.id.txt_doj_IR)
        TextView txt_doj_IR;
        @BindView(R.id.txt_name_IR)
        TextView txt_name_IR;
        @BindView(R.id.txt_memberID_IR)
        TextView txt_memberID_IR;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the holder's current adapter position, passed as both arguments of
                    // onItemClick.
                    listener.onItemClick(getAdapterPosition(),getAdapterPosition());
                }
            });
        }
    }
}
