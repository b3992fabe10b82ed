/*
 * A grid adapter for chosen images with an optional "add" tile at the end. setData copies the list
 * and, while the image count is below maxCount, appends a blank ImageItem as the add tile.
 * hasAddButton records this, so getData can strip the tile and bind can draw a plus icon in its
 * place. Each view holder reports clicks to one shared listener, passing the image's position or
 * -1 for the add tile.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.imagepicker.ImagePicker;
import com.app.shanghai.library.imagepicker.bean.ImageItem;
import com.app.shanghai.metro.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter {
    private Context context;

    private int maxCount;
    /**
     * True exactly when the last element of images is the placeholder that setData appended.
     */
    private boolean hasAddButton;

    private List<ImageItem> images;
    private LayoutInflater inflater;

    private OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SelectedPicViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPicViewHolder(parent, viewType);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<ImageItem> data) {
        // Copying keeps the caller's list from gaining the placeholder.
        images = new ArrayList<>(data);

        // getItemCount is images.size(), so this compares the real image count before the tile is
        // added. With maxCount 4, three images gain a tile and make four items; four images get no
        // tile.
        if (getItemCount() < maxCount) {
            images.add(new ImageItem()); //添加那个加号
            hasAddButton = true;
        } else {
            hasAddButton = false;
        }

        notifyDataSetChanged();
    }

    public List<ImageItem> getData() {
        // With the tile, this returns a new list of all items but the last. Without it, it returns
        // the internal list itself, so changes made to that list reach the adapter.
        return hasAddButton ? new ArrayList<>(images.subList(0, images.size() - 1)) : images;
    }

    public ImagePickerAdapter(Context context, List<ImageItem> images, int maxCount) {
        this.context = context;
        // maxCount has to be set before setData, which reads it.
        this.maxCount = maxCount;

        inflater = LayoutInflater.from(context);
        setData(images);
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public SelectedPicViewHolder createPicViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(inflater.inflate(R.layout.suggest_selected_image_item, parent, false));
    }

    public void bindItem(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public interface OnItemClickListener {
        // Always String.class; only keeps a reference to ClassVerifier
        Class VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * position is -1 when the add tile was clicked.
         */
        void onItemClick(View view, int position);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * -1 for the add tile; otherwise, the adapter position from the last bind.
         */
        private int position;
        private ImageView imageView;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            // Never true; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        public void bind(int position) {
            // The listener is set again on every bind; a reused holder keeps pointing at itself.
            this.itemView.setOnClickListener(this);

            ImageItem item = images.get(position);

            // Only the last item can be the add tile, and only while hasAddButton is true.
            if (hasAddButton && position == getItemCount() - 1) {
                imageView.setImageResource(R.drawable.ic_add_image);
                this.position = -1; //这样判断哪个是图片，哪个是+号
            } else {
                // Uses whichever loader was last set on the ImagePicker singleton, and casts
                // context to Activity, so this adapter must be built with an Activity.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, item.path, imageView, 0, 0);
                this.position = position;
            }
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped when no listener has been set.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    }
}
