/*
 * Keeps two lists: all, a copy of the given messages that does not change, and shown, what the
 * rows draw. The Filter builds a new shown from all on a worker thread and swaps it in from
 * publishResults. Each row compares its text with selected, or with the "None" string when nothing
 * is selected, to draw the tick.
 */
package com.soltario.magiccallerScreen.Ringtone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.databinding.AdPrepostBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The prefix or postfix messages of PrePostMsg_Activity, in rows of ad_prepost. The caller's
 * current choice carries a tick, the "None" entry its own mark; a tap hands the message to
 * OnMyCommonItem.onItemClick. getFilter() keeps the messages that contain the typed text (any case).
 */
public class Ad_prepost extends RecyclerView.Adapter<Ad_prepost.ViewHolder> implements Filterable {
    private final Context context;
    private final List<String> all;
    private List<String> shown;
    private final String selected;
    private final OnMyCommonItem onMyCommonItem;
    private Filter filter;

    public Ad_prepost(Context context, ArrayList<String> list, String selected, OnMyCommonItem onMyCommonItem) {
        this.context = context;
        // A copy, so later changes to the caller's list do not reach the adapter; a null list
        // gives an empty adapter.
        this.all = list != null ? new ArrayList<>(list) : new ArrayList<>();
        // Until the first filter, shown and all are the same list.
        this.shown = this.all;
        this.selected = selected;
        this.onMyCommonItem = onMyCommonItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdPrepostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = shown.get(position);
        holder.binding.setname.setText(item);
        // Compared with the localized "None" text, so the match follows the app language.
        boolean none = item.equals(context.getString(R.string.prepost_none));
        holder.binding.setnone.setVisibility(none ? View.VISIBLE : View.GONE);
        if (none) {
            holder.binding.setnone.setImageResource(R.drawable.rt_none);
        }
        // With no selection the None entry is ticked; example: selected null and item "None" give
        // chosen true.
        boolean chosen = selected != null ? item.equals(selected) : none;
        holder.binding.btnselect.setImageResource(chosen ? R.drawable.rt_check : R.drawable.rt_uncheck);
        holder.binding.laymain.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                // Both pos and the item come from shown, so after filtering pos is the index in
                // the filtered list, not in all.
                onMyCommonItem.onItemClick(pos, shown.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    /** One Filter, so that a newer search text replaces a pending older one. */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = newFilter();
        }
        return filter;
    }

    private Filter newFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Example: "  HeLLo " becomes "hello" and matches "Say hello"; Locale.ROOT keeps
                // case folding the same in every language, and a null or blank text keeps every
                // message.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                List<String> found = new ArrayList<>();
                for (String s : all) {
                    if (query.isEmpty() || s.toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(s);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces shown with the new list while all stays whole, so a wider search later
                // finds removed messages again.
                shown = (List<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdPrepostBinding binding;

        ViewHolder(@NonNull AdPrepostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
