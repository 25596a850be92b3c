/*
 * Shows downline records in a RecyclerView. Each row is inflated from info_row, and
 * onBindViewHolder copies six fields of the record at that position into the row's text views. A
 * row tap reports its position to the listener given at construction.
 */
package com.example.mannu.hcmventure.adapter;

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
import com.example.mannu.web_service.responce.DownlineResponse;

import java.util.List;

public class DownLineAdapter extends RecyclerView.Adapter<DownLineAdapter.MyHolder> {

    BaseAppCompatActivity activity;
    /**
     * The list is held by reference, so the caller may change it but must then notify the adapter;
     * it must not be null, since getItemCount reads its size.
     */
    List<DownlineResponse> itemList;
    OnListItemClickListener listener;

    public DownLineAdapter(BaseAppCompatActivity activity, List<DownlineResponse> itemList, OnListItemClickListener listener) {
        this.activity = activity;
        this.itemList = itemList;
        this.listener = listener;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.info_row, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // Rows are recycled, so every field is set on each bind to overwrite the text left by the
        // previous record.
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
            // The annotated text views must be bound to this row's views before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is passed as both arguments. getAdapterPosition returns
                    // RecyclerView.NO_POSITION (-1) if the row was removed before layout caught
                    // up, so the listener can receive -1.
                    listener.onItemClick(getAdapterPosition(), getAdapterPosition());
                }
            });
        }
    }
}
