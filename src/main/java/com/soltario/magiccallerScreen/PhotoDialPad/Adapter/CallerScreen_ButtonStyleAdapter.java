/*
 * Fills a grid of keypad button styles, each cell decoded from the asset file named in the list
 * through CallerScreen_DialpadLook. The adapter keeps the saved style's file name in selected.
 * Binding compares each cell's name against it to show or hide the check mark. A tap saves the new
 * name through setButtonStyle and then rebinds every cell.
 */
package com.soltario.magiccallerScreen.PhotoDialPad.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.PhotoDialPad.Utils.CallerScreen_DialpadLook;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;

/**
 * The button-style grid: each cell shows one style picture, an asset file named in the list. A tap
 * saves that file name as the keypad's button style and marks the cell as the chosen one.
 */
public class CallerScreen_ButtonStyleAdapter extends RecyclerView.Adapter<CallerScreen_ButtonStyleAdapter.Holder> {

    private final Context context;
    private final ArrayList<String> styles;
    /**
     * File name of the chosen style, compared with equals. When it is null, or not in the list,
     * every check mark stays hidden.
     */
    private String selected;

    public CallerScreen_ButtonStyleAdapter(Context context, ArrayList<String> styles) {
        this.context = context;
        this.styles = styles;
        this.selected = CallerScreen_DialpadLook.getButtonStyle(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.callerscreen_item_buttonstyle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String style = styles.get(position);
        holder.image.setImageBitmap(CallerScreen_DialpadLook.decodeAsset(context, style));
        // The check follows string equality, so a file name listed twice shows a check on both
        // cells.
        holder.check.setVisibility(style.equals(selected) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            selected = style;
            CallerScreen_DialpadLook.setButtonStyle(context, style);
            // Every cell is rebound because the position of the previously checked cell is not
            // kept; rebinding is what hides its old check mark.
            notifyDataSetChanged();
            Toast.makeText(context, context.getString(R.string.dialpad_toast_style_saved), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView check;

        Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.style_image);
            check = itemView.findViewById(R.id.style_check);
            HelperResizer.setSize(image, 300, 300, true);
            HelperResizer.setSize(check, 80, 80, true);
        }
    }
}
