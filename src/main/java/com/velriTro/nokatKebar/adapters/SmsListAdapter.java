package com.velriTro.nokatKebar.adapters;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velriTro.nokatKebar.coreData.sms;

import java.util.ArrayList;

public class SmsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    FragmentActivity activity;
    ArrayList<sms> smsList;

    public SmsListAdapter(FragmentActivity activity, ArrayList<sms> smsList, boolean favoritesOnly) {
        this.activity = activity;
        this.smsList = smsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {};
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(smsList.get(position).getBody());
    }

    @Override
    public int getItemCount() {
        return smsList.size();
    }
}
