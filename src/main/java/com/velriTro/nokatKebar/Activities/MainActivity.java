/*
 * Shows one message list at a time in the activity's content area and switches lists from the
 * options menu. On a fresh start it shows list 0. Each menu item's id is a list index, which goes
 * back into showList, so menu order, titles and types all line up by position.
 */
package com.velriTro.nokatKebar.Activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.velriTro.nokatKebar.fragments.fragment_sms_list;

public class MainActivity extends FragmentActivity {

    public static final String settingsName = "nokatKebar";

    /**
     * Parallel to listTypes: the title at index i names the list whose type string is at index i,
     * so both arrays must keep the same length and order.
     */
    static final String[] listTitles = {"All", "Favourites", "Special"};
    static final String[] listTypes = {"Sms_Type_all", "Sms_Type_fav", "Sms_Type_special"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment already shown, so skipping this
        // keeps the user's chosen list instead of resetting to "All".
        if (savedInstanceState == null) {
            showList(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < listTitles.length; i++) {
            menu.add(0, i, 0, listTitles[i]);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        showList(item.getItemId());
        return true;
    }

    /**
     * list must be 0 to 2, or listTypes throws. replace without a back stack entry means switching
     * lists adds nothing for the back button to undo.
     */
    void showList(int list) {
        Bundle arguments = new Bundle();
        arguments.putString("SmsListType", listTypes[list]);
        fragment_sms_list fragment = new fragment_sms_list();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
