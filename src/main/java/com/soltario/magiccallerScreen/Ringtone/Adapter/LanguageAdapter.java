/*
 * Holds the chosen index in selected, read from "MyPrefs" key "Key" with 0 when nothing was saved,
 * and redraws only the old and new rows on a change. choose writes both preference files before
 * the redraw and the toast. names and Name_Ringtone_Main_Activity.languages must be index-aligned,
 * since one row index picks from both.
 */
package com.soltario.magiccallerScreen.Ringtone.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.Ringtone.Activity.Name_Ringtone_Main_Activity;

/**
 * The ringtone languages (Name_Ringtone_Main_Activity.language). A tap chooses one and saves it
 * under every name its readers read: "MyPrefs" ("Key" = index, "lng" = the Locale, e.g. "en_US")
 * and "LanguagePosition" ("languagePosition" = index). The text ringtone speaks in
 * Name_Ringtone_Main_Activity.languages["Key"].
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    public static final String PREFS = "MyPrefs";
    public static final String KEY = "Key";
    public static final String LNG = "lng";
    public static final String POSITION_PREFS = "LanguagePosition";
    public static final String POSITION_KEY = "languagePosition";

    private final Context context;
    private final String[] names;
    private final SharedPreferences prefs;
    /**
     * Index into names and into Name_Ringtone_Main_Activity.languages.
     */
    private int selected;

    public LanguageAdapter(Context context, String[] names) {
        this.context = context;
        this.names = names;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.selected = prefs.getInt(KEY, 0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ringtone_item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(names[position]);
        holder.check.setImageResource(position == selected ? R.drawable.rt_check : R.drawable.rt_uncheck);
        holder.itemView.setOnClickListener(v -> {
            // Position read at tap time; NO_POSITION means the row is no longer in the adapter.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            choose(pos);
        });
    }

    private void choose(int pos) {
        int old = selected;
        selected = pos;
        // apply writes to disk in the background but changes the in-memory preferences at once, so
        // readers in this process see the new value.
        prefs.edit()
                .putInt(KEY, pos)
                .putString(LNG, Name_Ringtone_Main_Activity.languages[pos].toString())
                .apply();
        context.getSharedPreferences(POSITION_PREFS, Context.MODE_PRIVATE).edit()
                .putInt(POSITION_KEY, pos)
                .apply();
        // old loses its tick and pos gains it; when both are the same row it is simply redrawn
        // twice.
        notifyItemChanged(old);
        notifyItemChanged(pos);
        Toast.makeText(context, context.getString(R.string.toast_language_set, names[pos]), Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView check;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.setname);
            check = itemView.findViewById(R.id.btnselect);
        }
    }
}
