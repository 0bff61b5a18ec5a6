/*
 * Turns a list of sms objects into single-line text rows showing each body. Tapping a row opens a
 * detail page with that message's sender and body over the content area. The page is pushed on the
 * back stack, so back returns to this list.
 */
package com.velriTro.nokatKebar.adapters;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velriTro.nokatKebar.coreData.sms;
import com.velriTro.nokatKebar.fragments.fragment_massage_pager_item;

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
        // ViewHolder is abstract, hence the empty anonymous subclass; simple_list_item_1's root is
        // a TextView, which onBindViewHolder casts to.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {};
        // The position is read when the click happens, not captured here, because a recycled
        // holder is rebound to other positions later.
        holder.itemView.setOnClickListener(v -> openMessage(smsList.get(holder.getAdapterPosition())));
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

    /**
     * The page receives the sender under "MSG_Cat" and the body under "MSG_Txt".
     */
    void openMessage(sms message) {
        Bundle arguments = new Bundle();
        arguments.putString("MSG_Cat", message.getSender());
        arguments.putString("MSG_Txt", message.getBody());
        fragment_massage_pager_item page = new fragment_massage_pager_item();
        page.setArguments(arguments);
        // addToBackStack lets back pop this page and show the list that was replaced.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).addToBackStack(null).commit();
    }
}
