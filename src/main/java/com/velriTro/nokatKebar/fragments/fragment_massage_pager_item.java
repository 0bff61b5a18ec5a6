/*
 * Shows one message as a heading and a scrollable text body, both taken from the fragment's
 * arguments under the keys MSG_Cat and MSG_Txt.
 */
package com.velriTro.nokatKebar.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velriTro.nokatKebar.R;

public class fragment_massage_pager_item extends Fragment {

    View rootView ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_message_pager_item, container, false);
        // Arguments must be set before the view is created, because the getString calls below are
        // made on this bundle directly.
        Bundle arguments  = getArguments();

        String Head = arguments.getString("MSG_Cat");
        String Text = arguments.getString("MSG_Txt");

        TextView msgTxt = rootView.findViewById(R.id.msg_text);

        TextView msgHed = rootView.findViewById(R.id.msg_head);
        msgHed.setText(Head);
        msgTxt.setText(Text);
        // The TextView scrolls its own content, so long message text stays readable without a
        // surrounding ScrollView.
        msgTxt.setMovementMethod(new ScrollingMovementMethod());

        return rootView;
    }

}
