/*
 * Lists GoYundianBean entries in a RecyclerView, each row showing the bean's title twice: once
 * with 设置 (settings) and once with 分享 (share) appended. Tapping either label reports the row's
 * position to the MyListener given to the constructor, to_other for the settings label and
 * to_share for the share label.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoYundianBean;

import java.util.List;

public class ReceiveYundianAdapter extends RecyclerView.Adapter<ReceiveYundianAdapter.MyViewHolder> {

    /**
     * The listener may be null, in which case taps are ignored.
     */
    public ReceiveYundianAdapter(List<GoYundianBean> mDatas, Context context, MyListener myListener) {
        this.mDatas = mDatas;
        this.mContext = context;
        this.myListener = myListener;

    }



    MyListener myListener;
    List<GoYundianBean> mDatas;
    private Context mContext;

    @Override
    public ReceiveYundianAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_receive_yundian_adapter, parent, false);
        ReceiveYundianAdapter.MyViewHolder myViewHolder = new ReceiveYundianAdapter.MyViewHolder(view);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(ReceiveYundianAdapter.MyViewHolder holder, final int position) {
        GoYundianBean bean = mDatas.get(position);
        holder.text.setText(bean.getTitle()+"设置");
        holder.share.setText(bean.getTitle()+"分享");
        // The position is captured when the row is bound, so after an insert or removal that does
        // not rebind this row the listener receives the old index.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myListener != null) {
                    myListener.to_share(position);
                }
            }
        });
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myListener != null) {
                    myListener.to_other(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return mDatas.size();
    }

    //新建内部类
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        TextView share;

        //        这里初始化itemView
        public MyViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.text);
            share = (TextView) view.findViewById(R.id.share);

        }
    }

    View view;

    /**
     * Both methods receive the adapter position of the tapped row, which indexes the list passed
     * to the constructor.
     */
    public interface MyListener{
        void to_share(int position);
        void to_other(int position);
    }

}
