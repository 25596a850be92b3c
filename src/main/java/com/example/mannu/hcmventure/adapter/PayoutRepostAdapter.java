/*
 * Lists payout report entries in a RecyclerView. Each row is inflated from payout_row, and its
 * eleven text views are filled from the entry at that position, from TDS and charges through net
 * amount and closing number. Row taps go to the OnListItemClickListener given at construction, and
 * the row count follows the size of the held list.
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
import com.example.mannu.web_service.responce.PayoutReportResponse;

import java.util.List;

public class PayoutRepostAdapter extends RecyclerView.Adapter<PayoutRepostAdapter.MyHolder> {

    BaseAppCompatActivity activity;
    /**
     * The list is held by reference, not copied; changes show only after a notify call on the
     * adapter, and a null list makes getItemCount throw.
     */
    List<PayoutReportResponse> itemList;
    OnListItemClickListener listener;

    public PayoutRepostAdapter(BaseAppCompatActivity activity, List<PayoutReportResponse> itemList, OnListItemClickListener listener) {
        this.activity = activity;
        this.itemList = itemList;
        this.listener = listener;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payout_row, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // String.valueOf turns each value into text whatever its type, so numeric fields can be
        // shown, and a null boxed value appears as the word null. Every field is rewritten on each
        // bind because holders are reused for other rows.
        holder.txt_tds_PRA.setText(String.valueOf(itemList.get(position).getTDS()));
        holder.txt_total_PRA.setText(String.valueOf(itemList.get(position).getTotal()));
        holder.txt_partnershipincome_PRA.setText(String.valueOf(itemList.get(position).getPartnershipIncome()));
        holder.txt_ShoppyIncome_PRA.setText(String.valueOf(itemList.get(position).getShoppyIncome()));
        holder.txt_performancebonus_PRA.setText(String.valueOf(itemList.get(position).getPerformanceBonus()));
        holder.txt_teamdevelopmentbonus_PRA.setText(String.valueOf(itemList.get(position).getTeamDevelopmentBonus()));
        holder.txt_sponsorincome_PRA.setText(String.valueOf(itemList.get(position).getSponsorInCome()));
        holder.txt_admincharges_PRA.setText(String.valueOf(itemList.get(position).getAdminCharges()));
        holder.txt_repurchasewallet_PRA.setText(String.valueOf(itemList.get(position).getRepurchaseWallet()));
        holder.txt_netamount_PRA.setText(String.valueOf(itemList.get(position).getNetAmount()));
        holder.txt_closingno_PRA.setText(String.valueOf(itemList.get(position).getClosingNo()));
    }

    @Override
    public int getItemCount() {
        // For an empty list this is zero, so no rows are created.
        return itemList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_tds_PRA)
        TextView txt_tds_PRA;
        @BindView(R.id.txt_total_PRA)
        TextView txt_total_PRA;
        @BindView(R.id.txt_partnershipincome_PRA)
        TextView txt_partnershipincome_PRA;
        @BindView(R.id.txt_ShoppyIncome_PRA)
        TextView txt_ShoppyIncome_PRA;
        @BindView(R.id.txt_performancebonus_PRA)
        TextView txt_performancebonus_PRA;
        @BindView(R.id.txt_teamdevelopmentbonus_PRA)
        TextView txt_teamdevelopmentbonus_PRA;
        @BindView(R.id.txt_sponsorincome_PRA)
        TextView txt_sponsorincome_PRA;
        @BindView(R.id.txt_admincharges_PRA)
        TextView txt_admincharges_PRA;
        @BindView(R.id.txt_repurchasewallet_PRA)
        TextView txt_repurchasewallet_PRA;
        @BindView(R.id.txt_netamount_PRA)
        TextView txt_netamount_PRA;
        @BindView(R.id.txt_closingno_PRA)
        TextView txt_closingno_PRA;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row's views before any bind or click uses them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both arguments carry the same adapter position, which is NO_POSITION (-1) if
                    // the row has been removed but the layout has not yet updated.
                    listener.onItemClick(getAdapterPosition(), getAdapterPosition());
                }
            });
        }
    }
}
