/*
 * Builds a vertical list of messages whose source depends on the SmsListType argument. For
 * Sms_Type_special the list holds ids saved as JSON in shared preferences, for Sms_Type_fav it
 * holds the favorites, and for any other value it holds every message in random order.
 * onCreateView inflates the RecyclerView and passes it to setupRecycler, which loads the list from
 * the database, closes the database and attaches a SmsListAdapter.
 */
package com.velriTro.nokatKebar.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.velriTro.nokatKebar.Activities.MainActivity;
import com.velriTro.nokatKebar.R;
import com.velriTro.nokatKebar.adapters.SmsListAdapter;
import com.velriTro.nokatKebar.database.SmsDatabase;
import com.velriTro.nokatKebar.coreData.sms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class fragment_sms_list extends Fragment
{

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    Bundle arguments;

    SmsDatabase  dbHelper;

    String listType ;
    /**
     * Passed to the adapter; it becomes true only in the favorites branch.
     */
    boolean favoritesOnly=false;

    RecyclerView recyclerView;

    ArrayList<sms> smsList = new ArrayList<sms>();
    ArrayList<Integer> spiIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

           recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_sms_list, container, false);
           arguments = getArguments();
           setupRecycler(recyclerView);
        return recyclerView;
    }

    private void setupRecycler(RecyclerView recycler) {

        // The database is opened here, before the branch, because loadSpecialSms queries dbHelper
        // without opening it itself.
        dbHelper = new SmsDatabase(getActivity().getApplicationContext());
        dbHelper.open();

        listType = arguments.getString("SmsListType");
        // listType is compared directly, so the SmsListType argument must be present.
        if(listType.equals("Sms_Type_special"))
        {
          smsList = loadSpecialSms();
          dbHelper.close();
        }
        else if(listType.equals("Sms_Type_fav"))
        {
            dbHelper.open();
            smsList = dbHelper.getFavoriteSms();
            dbHelper.close();
            favoritesOnly=true;
        }
        else
        {
            dbHelper.open();
            smsList = dbHelper.getAllSms();
            dbHelper.close();
            // The order is reshuffled each time the view is created, so the full list appears in a
            // different order on each visit.
            Collections.shuffle(smsList);
        }
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(new SmsListAdapter(getActivity() ,smsList, favoritesOnly));
    }

    /**
     * The SpiIDs preference holds a JSON integer array. For example, "[3,7]" becomes spiIds [3,
     * 7], and the matching messages are fetched through getSmsByIds.
     */
    public ArrayList<sms> loadSpecialSms()
    {
        prefs = getContext().getSharedPreferences(MainActivity.settingsName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        Integer[] ids;
        Gson gson = new Gson();

        String json = prefs.getString("SpiIDs", "");
        // spiIds is a field, so it is cleared first to keep ids from an earlier call out of the
        // new result.
        spiIds.clear();
        ids = gson.fromJson(json, Integer[].class);
        // No ids have been saved yet
        if (ids != null) {
            spiIds.addAll(Arrays.asList(ids));
        }

        return dbHelper.getSmsByIds(spiIds);
    }
}
