/*
 * Robolectric tests drive MainActivity through its options menu and row taps, then inspect
 * whatever view sits first in the content area. shown() idles the main looper first, so committed
 * fragment transactions have run before reading. rows() sorts row texts by their position in the
 * bodies resource, so assertions don't depend on display order. Menu items 0, 1 and 2 are All,
 * Favourites and Special.
 */
package com.velriTro.nokatKebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velriTro.nokatKebar.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance per test method, so each test starts with its own activity.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    List<String> bodies = Arrays.asList(activity.getResources().getStringArray(R.array.sms_bodies));

    ViewGroup shown() {
        shadowOf(getMainLooper()).idle();
        return (ViewGroup) activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
    }

    String text(View view) {
        return ((TextView) view).getText().toString();
    }

    List<String> rows() {
        List<String> rows = new ArrayList<>();
        // shown() runs on every pass, idling the looper again before each read.
        for (int i = 0; i < shown().getChildCount(); i++) {
            rows.add(text(shown().getChildAt(i)));
        }
        // Orders rows as in the resource; a text not found there gets -1 and sorts first.
        rows.sort((a, b) -> bodies.indexOf(a) - bodies.indexOf(b));
        return rows;
    }

    void choose(int item) {
        shown();
        activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().getItem(item));
    }

    @Test
    public void menuShowsFavouritesAndSpecial() {
        choose(2);
        assertEquals(0, rows().size());
        // Ids start at 1, so ids 2 and 3 are bodies[1] and bodies[2], which is subList(1, 3).
        activity.getSharedPreferences(MainActivity.settingsName, Context.MODE_PRIVATE).edit().putString("SpiIDs", "[2,3]").commit();
        choose(2);
        assertEquals(bodies.subList(1, 3), rows());
        // Writes straight to the app's sms.db, marking bodies[1] as the only favourite.
        activity.openOrCreateDatabase("sms.db", Context.MODE_PRIVATE, null).execSQL("UPDATE sms SET favorite = 1 WHERE id = 2");
        choose(1);
        assertEquals(bodies.subList(1, 2), rows());
    }

    @Test
    public void startListsEveryMessageAndTapOpensOne() {
        View row = shown().getChildAt(0);
        // Because senders and bodies are parallel, the body's index i also finds the expected
        // sender.
        int i = bodies.indexOf(text(row));
        row.performClick();
        assertEquals(activity.getResources().getStringArray(R.array.sms_senders)[i], text(shown().findViewById(R.id.msg_head)));
        assertEquals(bodies.get(i), text(shown().findViewById(R.id.msg_text)));
        activity.onBackPressed();
        assertEquals(bodies, rows());
    }
}
