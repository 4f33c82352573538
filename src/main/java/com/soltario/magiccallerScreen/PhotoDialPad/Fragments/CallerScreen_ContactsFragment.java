/*
 * Inflates the contacts page, hands the activity's static contact list to a RecyclerView adapter
 * and sends each row tap to the inherited dial method, which deals with CALL_PHONE. The list is
 * read only when the view is created, so contacts that change afterwards show up only when the
 * view is built again.
 */
package com.soltario.magiccallerScreen.PhotoDialPad.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_ContactsAdapter;
import com.soltario.magiccallerScreen.PhotoDialPad.CallerScreen_DialpadActivity;
import com.soltario.magiccallerScreen.PhotoDialPad.Models.CallerScreen_Contacts;
import com.soltario.magiccallerScreen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 1 of the photo dial pad: the contacts that CallerScreen_DialpadActivity loaded into
 * callerScreenContactsList; a tap on a row dials that contact's number.
 */
public class CallerScreen_ContactsFragment extends CallerScreen_DialFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.callerscreen_page_contacts, container, false);
        RecyclerView list = view.findViewById(R.id.contacts_list);
        TextView empty = view.findViewById(R.id.contacts_empty);

        List<CallerScreen_Contacts> contacts = CallerScreen_DialpadActivity.callerScreenContactsList;
        // A list that was never loaded counts as empty: the empty text shows and the adapter never
        // gets null.
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        empty.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The tapped contact's stored number goes to dial unchanged; dial trims it and answers a
        // blank one with a toast.
        list.setAdapter(new CallerScreen_ContactsAdapter(requireContext(), contacts, contact -> dial(contact.getNumber())));
        return view;
    }
}
