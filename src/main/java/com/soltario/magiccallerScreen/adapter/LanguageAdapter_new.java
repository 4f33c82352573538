/*
 * Binds languages to rows that show a flag, a name and an on/off mark. The adapter keeps the
 * marked position itself in selectedPos, starting from the value the caller passes. A row tap
 * stores that row's position there and reports the language and position to OnClickItemListener.
 */
package com.soltario.magiccallerScreen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.model.LanguageModel_new;

import java.util.List;

/**
 * The language rows: flag and name; the chosen row is marked. A tap marks the row and reports it.
 */
public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.ViewHolder> {
    List<LanguageModel_new> languageList;
    Context context;
    OnClickItemListener onClickItemListener;
    /**
     * Adapter position of the marked row; -1 or any other value outside the list marks no row.
     */
    int selectedPos;

    public LanguageAdapter_new(List<LanguageModel_new> languageList, Context context, OnClickItemListener onClickItemListener, int selectedPos) {
        this.languageList = languageList;
        this.context = context;
        this.onClickItemListener = onClickItemListener;
        this.selectedPos = selectedPos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageModel_new language = languageList.get(position);
        holder.flag.setImageResource(language.flag);
        holder.name.setText(language.lan_name);
        // Every bound row is set explicitly, on or off, since a recycled holder keeps the image
        // from its previous row.
        holder.check.setImageResource(position == selectedPos ? R.drawable.on : R.drawable.off);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so it reflects
            // any moves since the bind.
            selectedPos = holder.getAdapterPosition();
            // Only selectedPos changes here and no notify call follows, so the marks on screen
            // change only when rows are bound again.
            onClickItemListener.onClickItem(language, selectedPos);
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView flag;
        TextView name;
        ImageView check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.flag);
            name = itemView.findViewById(R.id.language_name);
            check = itemView.findViewById(R.id.check);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new languageModel, int pos);
    }
}
