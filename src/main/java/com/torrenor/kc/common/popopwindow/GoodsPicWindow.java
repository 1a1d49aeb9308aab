/*
 * Shows a picture in a centered popup, using either a Bitmap passed in directly or one downloaded
 * from a URL. For a URL, a background thread opens an HttpURLConnection and decodes the response
 * stream. It then posts the result to a Handler, which opens the window on what 0 and shows a
 * toast on what 1. Showing the popup dims the activity window to alpha 0.2, and dismissing it
 * restores alpha 1.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.torrenor.kc.R;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GoodsPicWindow {

    /**
     * Must be an Activity for backgroundAlpha, and it also supplies the toast and resource
     * strings.
     */
    private Context mContext;
    CustomPopWindow mPopWindow_commit;


    public GoodsPicWindow(Context context) {

        this.mContext = context;
    }

    public void openWindow(final String url_pic) {
        // Returns at once; the popup appears later, when the download finishes on the handler's
        // thread.
        returnBitMap(url_pic);
    }

    /**
     * Must run on the UI thread; the URL path reaches it through the handler.
     */
    public void openWindow(Bitmap bitmap) {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.window_goods_pic, null);
        ImageView imageView = contentView.findViewById(R.id.img_qr);
        imageView.setImageBitmap(bitmap);

        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)  //是否PopupWindow 以外触摸dissmiss
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })   //关闭事件
                .create();
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.2f);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp =

                ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void dismiss() {
        if (mPopWindow_commit != null)
            mPopWindow_commit.dissmiss();
    }

    /**
     * Created with no Looper argument, so it binds to the thread constructing this object; build
     * that object on the main thread so the popup opens there.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                openWindow((Bitmap) msg.obj);
            } else {
                ToastUtils.showCenterToast(mContext, mContext.getString(R.string.textContent461));
            }
        }
    };

    /**
     *  加载图片：
     *  用get方式进行访问，然后得到返回的图片流生成Bitmap
     */
    public void returnBitMap(final String url) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                Bitmap loaded = null;
                try {
                    // A malformed URL leaves myFileUrl null, which skips the connection and ends
                    // in the failure message.
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                if (myFileUrl != null) {
                    try {
                        HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        // decodeStream returns null for data it cannot decode, which also counts
                        // as a failure.
                        loaded = BitmapFactory.decodeStream(is);
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The message carries this picture, or what 1 when nothing was loaded.
                handler.obtainMessage(loaded != null ? 0 : 1, loaded).sendToTarget();
            }
        }).start();
    }
}
