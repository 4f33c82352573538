/*
 * Binds a list of CallerScreen_Contacts to rows showing photo, name and number. The tapped contact
 * goes to the OnContactClick given at construction. The list reference is stored as passed, so
 * changes the caller makes to it show only after the adapter is notified.
 */
package com.soltario.magiccallerScreen.PhotoDialPad.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.PhotoDialPad.Models.CallerScreen_Contacts;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.utils.HelperResizer;

import java.util.List;

/**
 * Rows of the dial pad's contacts page: photo, name and number; a tap hands the contact on.
 */
public class CallerScreen_ContactsAdapter extends RecyclerView.Adapter<CallerScreen_ContactsAdapter.Holder> {

    /**
     * Receives the contact bound to the row that was tapped.
     */
    public interface OnContactClick {
        void onContactClick(CallerScreen_Contacts contact);
    }

    private final Context context;
    private final List<CallerScreen_Contacts> contacts;
    private final OnContactClick onContactClick;

    public CallerScreen_ContactsAdapter(Context context, List<CallerScreen_Contacts> contacts, OnContactClick onContactClick) {
        this.context = context;
        this.contacts = contacts;
        this.onContactClick = onContactClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.callerscreen_item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CallerScreen_Contacts contact = contacts.get(position);
        holder.name.setText(contact.getName());
        holder.number.setText(contact.getNumber());
        // Clearing first stops a recycled row from keeping the previous contact's photo, and the
        // getDrawable check below relies on starting from an empty image.
        holder.photo.setImageDrawable(null);
        if (contact.getPhotoThumbnailUri() != null) {
            // If the thumbnail URI cannot be opened, ImageView logs a warning and keeps no
            // drawable, which the next check catches.
            holder.photo.setImageURI(Uri.parse(contact.getPhotoThumbnailUri()));
        }
        // The placeholder covers contacts with no thumbnail URI and those whose URI gave no image.
        if (holder.photo.getDrawable() == null) {
            holder.photo.setImageResource(R.drawable.callerscreen_contact_placeholder);
        }
        // The lambda captures this row's contact, so each rebind replaces the listener with one
        // for the contact now shown.
        holder.itemView.setOnClickListener(v -> onContactClick.onContactClick(contact));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;
        final TextView number;

        Holder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.contact_photo);
            name = itemView.findViewById(R.id.contact_name);
            number = itemView.findViewById(R.id.contact_number);
            HelperResizer.setSize(photo, 130, 130, true);
        }
    }
}
