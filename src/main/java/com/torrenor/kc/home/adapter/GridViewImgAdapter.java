/*
 * Feeds a GridView of ImageModel entries in which an entry with an empty path acts as the add
 * button and every other entry is a photo with a delete control. Photos of type 0 are fetched by
 * Picasso from a remote address built from the path, and other types are read from a local file. A
 * tap on the delete area goes to one of two optional listeners: DelImg with the position for a
 * photo, or AddNewImg for the add entry. The list is never changed here, so removing an entry and
 * redrawing are left to the DelImg receiver.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.ImageModel;
import com.torrenor.kc.util.BitmapUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class GridViewImgAdapter extends BaseAdapter {

    Context context;
    List<ImageModel> list;
    Callback callback;
    int curPos = 0;

    //是否隐藏删除按钮
    boolean hideIconDel;

    public GridViewImgAdapter(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    //设置是否隐藏删除按钮
    public void hideIconDel(boolean flag) {
        hideIconDel = flag;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final ViewHolder holder;
        // The holder is created once for each inflated view and stored in its tag, so later binds
        // of a recycled view skip the three findViewById lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_gridview_photo, null);
            holder.iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
            holder.iv_del = (ImageView) view.findViewById(R.id.iv_del);
            holder.rl_delete = (RelativeLayout) view.findViewById(R.id.rl_delete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ImageModel imageModel = list.get(position);
        String path = imageModel.getPath();
        // An empty path marks the add slot, which shows a fixed 120x120 add icon and no delete
        // icon.
        if (path.equals("")) {
            Picasso.with(context)
                    .load(R.mipmap.wx_add)
                    .resize(120, 120)
                    .into(holder.iv_photo);
            holder.iv_del.setVisibility(View.GONE);

        } else {
            // Type 0 is remote: the path is appended to a fixed base address and drawn at 160x160,
            // with the default image shown while loading and on error. Any other type is a local
            // file drawn at 120x120.
            if (imageModel.getType() == 0) {
                Picasso.with(context)
                        .load("http://files.example/" + imageModel.getPath())
                        .resize(160, 160)
                        .centerCrop()
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .into(holder.iv_photo);
            } else {
                Picasso.with(context)
                        .load(new File(imageModel.getPath()))
                        .resize(120, 120)
                        .centerCrop()
                        .into(holder.iv_photo);

            }
            holder.iv_del.setVisibility(View.VISIBLE);
            // hideIconDel also disables rl_delete, so no delete callback can fire for a photo
            // while the flag is set.
            if (hideIconDel) {//需要隐藏删除按钮
                holder.iv_del.setVisibility(View.INVISIBLE);
                holder.rl_delete.setEnabled(false);
            } else {//需要显示删除按钮
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.rl_delete.setEnabled(true);
            }

        }

        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides at tap time from the current list entry, using the position captured
                // when this view was last bound.
                if (!list.get(position).getPath().equals("")) {
                    if (delImg != null) {
                        delImg.delImg(position);
                    }
                } else {
                    if (addNewImg != null) {
                        addNewImg.addImg();
                    }
                }
            }
        });
        return view;
    }


    public interface Callback {

        public void refreshUI();//删除图片后刷新ui
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Optional; when it is null, taps on the add slot do nothing.
     */
    AddNewImg addNewImg;

    public interface AddNewImg {
        public void addImg();
    }

    public void setAddNewImg(AddNewImg addNewImg) {
        this.addNewImg = addNewImg;
    }

    /**
     * Optional; when it is null, delete taps on photos do nothing.
     */
    DelImg delImg;

    public interface DelImg {
        public void delImg(int position);
    }

    public void setDelImg(DelImg delImg) {
        this.delImg = delImg;
    }

    class ViewHolder {
        public ImageView iv_photo;
        public ImageView iv_del;
        public RelativeLayout rl_delete;
    }


    /**
     * Decodes the file at bitStr and passes it through BitmapUtil.comp off the main thread, then
     * shows the result on the given ImageView.
     */
    class CompressTask extends AsyncTask<String, Void, Bitmap> {
        private ImageView myIv;
        Bitmap mybitmap;
        String bitStr;
        int curPos;

        public CompressTask(ImageView imageView, String str, int _curPos) {
            myIv = imageView;
            bitStr = str;
            curPos = _curPos;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return BitmapUtil.comp(BitmapFactory.decodeFile(bitStr));
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The bitmap is applied only when curPos is not the list's last index at the moment
            // the task finishes.
            if (curPos != list.size() - 1) {
                myIv.setImageBitmap(bitmap);
            }

        }
    }

}
