/*
 * Shows the device's video files in a list driven by ListAdapter and its DiffUtil callback. Each
 * bound row shows the file's name and a placeholder. It then asks VideoThumbnail to replace the
 * placeholder with a frame read in the background. A tap passes the row's model, which is itself a
 * File as Uri.fromFile requires, to the CallBack.
 */
package com.soltario.magiccallerScreen.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.model.FileSelectionModel;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.soltario.magiccallerScreen.widgetdesign.RoundImageView;

/**
 * The device's videos: a frame of each and its file name. A tap hands the file to the CallBack.
 */
public class OfflineVideoListAdapter extends ListAdapter<FileSelectionModel, OfflineVideoListAdapter.ViewHolder> {
    private final CallBack callBack;

    public OfflineVideoListAdapter(@NonNull DiffUtil.ItemCallback<FileSelectionModel> diffCallback, CallBack callBack) {
        super(diffCallback);
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item_offline_video, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The thumbnail is sized once, when the holder is created, not on every bind.
        HelperResizer.setSize(holder.thumb, 500, 800, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileSelectionModel model = getItem(position);
        holder.name.setText(model.getName());
        // Reset first, because a recycled holder still shows the previous file's frame until the
        // new one is read. If no frame can be read, the placeholder stays.
        holder.thumb.setImageResource(R.drawable.theme_video_placeholder);
        // VideoThumbnail tags the view with this uri, so a frame that arrives after the holder is
        // rebound to another file is dropped.
        VideoThumbnail.load(holder.thumb, holder.itemView.getContext(), Uri.fromFile(model));
        // The listener captures this bind's model, and each rebind replaces it.
        holder.itemView.setOnClickListener(v -> callBack.itemClicked(model));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RoundImageView thumb;
        final TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            name = itemView.findViewById(R.id.name);
        }
    }

    public interface CallBack {
        void itemClicked(FileSelectionModel model);
    }
}
