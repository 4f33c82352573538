package com.soltario.magiccallerScreen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.model.DialCodeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The list of the STD and ISD code screens: place and code per row, filtered by place name or by
 * code; a tap hands the row to the listener.
 */
public class DialCodeAdapter extends RecyclerView.Adapter<DialCodeAdapter.Holder> {

    public interface OnCodeClick {
        void onCodeClick(DialCodeModel item);
    }

    private final List<DialCodeModel> all;
    private final List<DialCodeModel> shown = new ArrayList<>();
    private final OnCodeClick listener;

    public DialCodeAdapter(List<DialCodeModel> all, OnCodeClick listener) {
        this.all = all;
        this.listener = listener;
        shown.addAll(all);
    }

    /**
     * Keeps the rows that match the query: by name, those whose name contains it (any case); by
     * code, those whose code starts with its digits, with or without the leading 0 of an STD code
     * ("22" and "022" both find 022); a code query without digits keeps none. An empty query keeps
     * every row. Returns how many are kept.
     */
    public int filter(String query, boolean byCode) {
        shown.clear();
        String q = query == null ? "" : query.trim();
        if (byCode) {
            String digits = q.replaceAll("[^0-9]", "");
            String bare = digits.replaceFirst("^0+", "");
            for (DialCodeModel item : all) {
                String code = item.codeDigits();
                if (q.isEmpty() || (!digits.isEmpty() && code.startsWith(digits))
                        || (!bare.isEmpty() && code.replaceFirst("^0+", "").startsWith(bare))) {
                    shown.add(item);
                }
            }
        } else {
            String lower = q.toLowerCase(Locale.ROOT);
            for (DialCodeModel item : all) {
                if (item.name.toLowerCase(Locale.ROOT).contains(lower)) {
                    shown.add(item);
                }
            }
        }
        notifyDataSetChanged();
        return shown.size();
    }

    public DialCodeModel getItem(int position) {
        return shown.get(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.locator_item_dialcode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        DialCodeModel item = shown.get(position);
        holder.name.setText(item.name);
        holder.code.setText(item.code);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && listener != null) {
                    listener.onCodeClick(shown.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;

        Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.dialcode_name);
            code = itemView.findViewById(R.id.dialcode_code);
        }
    }
}
