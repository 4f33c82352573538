package com.soltario.magiccallerScreen.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.model.FNCY_Model_online;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.soltario.magiccallerScreen.utils.Utils;
import com.soltario.magiccallerScreen.widgetdesign.RoundImageView;

import java.io.File;

/**
 * Home's grid of theme videos: the bundled theme and the server's videos. A video that is not on
 * the device yet carries a download badge; a tap hands the item and its badge to the CallBack.
 */
public class OnlineVideoListAdapter extends ListAdapter<FNCY_Model_online, OnlineVideoListAdapter.ViewHolder> {
    private final Context context;
    private final CallBack callBack;

    public OnlineVideoListAdapter(Context context, @NonNull DiffUtil.ItemCallback<FNCY_Model_online> diffCallback, CallBack callBack) {
        super(diffCallback);
        this.context = context;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.theme_item_online_video, parent, false);
        ViewHolder holder = new ViewHolder(view);
        HelperResizer.setSize(holder.thumb, 500, 800, true);
        HelperResizer.setSize(holder.download, 110, 110, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FNCY_Model_online model = getItem(position);
        String url = model.getFilename();
        // Keeps the text after the last '/'. For example, ".../fire.mp4" gives "fire.mp4"; with no
        // '/', lastIndexOf is -1 and the whole string is kept.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        holder.thumb.setImageResource(R.drawable.theme_video_placeholder);
        // Clears the tag VideoThumbnail compares against. A frame still loading for this holder's
        // previous item is then dropped, even when this item loads no thumbnail.
        holder.thumb.setTag(null);

        if (url.contains("android.resource://")) {
            holder.name.setText(R.string.theme_bundled_name);
            holder.download.setVisibility(View.GONE);
            VideoThumbnail.load(holder.thumb, context, Uri.parse(url));
        } else {
            int dot = fileName.lastIndexOf('.');
            // Cuts the extension only when the dot is past the first character. "fire.mp4" becomes
            // "fire", while ".mp4" and "fire" stay unchanged.
            holder.name.setText(dot > 0 ? fileName.substring(0, dot) : fileName);
            File file = localFile(fileName);
            // The file on disk decides the badge, so a finished download shows once the row is
            // bound again, without any change to the model.
            if (file.exists()) {
                holder.download.setVisibility(View.GONE);
                VideoThumbnail.load(holder.thumb, context, Uri.fromFile(file));
            } else {
                // The badge stays hidden while this model is downloading.
                holder.download.setVisibility(model.isDownloading() ? View.GONE : View.VISIBLE);
            }
        }
        // The badge view goes along with the model so the click handler can show or hide it for
        // this row.
        holder.itemView.setOnClickListener(v -> callBack.itemClicked(model, holder.download));
    }

    /** Where Home keeps a downloaded video of that name (the same place Utils.downloadFile writes). */
    private File localFile(String fileName) {
        // From Android 10 (Q), the app-specific external folder named Utils.APP_PUBLIC_DIR is
        // used; before that, the shared public folder of that name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new File(context.getExternalFilesDir(Utils.APP_PUBLIC_DIR), fileName);
        }
        return new File(Environment.getExternalStoragePublicDirectory(Utils.APP_PUBLIC_DIR), fileName);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RoundImageView thumb;
        final RoundImageView download;
        final TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            download = itemView.findViewById(R.id.download);
            name = itemView.findViewById(R.id.name);
        }
    }

    public interface CallBack {
        void itemClicked(FNCY_Model_online model, RoundImageView download);
    }
}
