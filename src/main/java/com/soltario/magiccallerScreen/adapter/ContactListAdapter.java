package com.soltario.magiccallerScreen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.model.CombineContactModel;

/**
 * The contact picker's rows: a name, its numbers and a check box. A tap on the row (or the box)
 * checks or unchecks that group on the model itself, which is where Done reads it.
 */
public class ContactListAdapter extends ListAdapter<CombineContactModel, ContactListAdapter.ViewHolder> {

    public ContactListAdapter(@NonNull DiffUtil.ItemCallback<CombineContactModel> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CombineContactModel model = getItem(position);
        holder.name.setText(model.getName());
        holder.numbers.setText(model.getNumbers());
        holder.check.setChecked(model.isChecked());
        View.OnClickListener toggle = v -> {
            model.setChecked(!model.isChecked());
            holder.check.setChecked(model.isChecked());
        };
        holder.itemView.setOnClickListener(toggle);
        holder.check.setOnClickListener(v -> {
            // The box has already flipped itself; the model follows it.
            model.setChecked(holder.check.isChecked());
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView numbers;
        final CheckBox check;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.contact_name);
            numbers = itemView.findViewById(R.id.contact_numbers);
            check = itemView.findViewById(R.id.contact_check);
        }
    }
}
