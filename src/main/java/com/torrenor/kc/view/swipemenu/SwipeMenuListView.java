/*
 * Makes each list row slide left to uncover a row of buttons. setAdapter wraps the caller's
 * adapter so that every row view is put inside a SwipeRow, which holds the item plus a menu laid
 * out just past its right edge. On ACTION_DOWN the code records the start point and the row under
 * the finger, and it closes any other open row. A horizontal move past the touch slop starts a
 * swipe, cancels the list's own handling and scrolls that row. UP or CANCEL then snaps the row
 * open or shut. mOpenRow is the state that the touch code, the button clicks and getView share to
 * track the row left open.
 */
package com.torrenor.kc.view.swipemenu;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * 可侧滑的ListView：每行向左滑出由SwipeMenuCreator生成的菜单，点菜单按钮回调OnMenuItemClickListener
 */
public class SwipeMenuListView extends ListView {

    /**
     * position is the row's adapter position from getPositionForView; index is the item's place in
     * the menu's item list.
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Called for a fresh menu on every getView. While it is null every row gets an empty menu and
     * cannot be swiped.
     */
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    /**
     * The smallest horizontal travel, in pixels, before a move counts as a swipe.
     */
    private final int mTouchSlop;
    /**
     * Where the last ACTION_DOWN landed, in list coordinates; every move is measured from here.
     */
    private float mDownX, mDownY;
    /**
     * Set from the move that crosses the slop until UP or CANCEL; while it is set, the list's own
     * touch handling is skipped.
     */
    private boolean mSwiping;
    /**
     * The row under the finger at ACTION_DOWN, or null if the point hits no row or hits a child
     * that is not a SwipeRow.
     */
    private SwipeRow mTouchRow;
    /**
     * The row left open by the last swipe. It is closed and cleared by reference when a touch
     * starts elsewhere, when a button is clicked, or when the row is recycled.
     */
    private SwipeRow mOpenRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        mMenuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every row view then passes through SwipeAdapter; a null adapter is passed on without a
        // wrapper.
        super.setAdapter(adapter == null ? null : new SwipeAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down is recorded here as well as in onTouchEvent, so that a down a child consumes,
        // such as a tap on a menu button, still resets the swipe state and closes another open
        // row.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void startTouch(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mSwiping = false;
        // pointToPosition returns an adapter position, and subtracting the first visible position
        // turns it into a child index. For example, a touch on position 12 with position 10 first
        // on screen gives child 2.
        int position = pointToPosition((int) ev.getX(), (int) ev.getY());
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        mTouchRow = child instanceof SwipeRow ? (SwipeRow) child : null;
        // A touch on another row or on empty space closes the open row at once. A touch on the
        // open row itself leaves it open, so it can be dragged shut.
        if (mOpenRow != null && mOpenRow != mTouchRow) {
            mOpenRow.close();
            mOpenRow = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // A swipe starts only on a row with at least one button, once the horizontal
                // travel passes the slop and is larger than the vertical travel. With a slop of
                // 16, dx -20 and dy 5 start a swipe, but dx -20 and dy 25 do not.
                if (!mSwiping && mTouchRow != null && mTouchRow.hasMenu()
                        && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mSwiping = true;
                    // 侧滑开始后取消列表自己的点击和滚动
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    // The action is changed on a copy, so the event being dispatched keeps
                    // ACTION_MOVE.
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    // Gives the obtained copy back to MotionEvent's pool.
                    cancel.recycle();
                }
                if (mSwiping) {
                    // The drag is measured from where the row rests: 0 when closed, the full menu
                    // width when this is the open row. With a 300 px menu, an open row dragged
                    // right by 100 gives offset 200, and a closed row with dx -120 gives 120.
                    int start = mTouchRow == mOpenRow ? mTouchRow.getMenuWidth() : 0;
                    mTouchRow.setOffset((int) (start - dx));
                    // Consuming the move keeps ListView from scrolling while the row slides.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    // 滑出超过一半就展开，否则收回
                    if (mTouchRow.getScrollX() > mTouchRow.getMenuWidth() / 2) {
                        mTouchRow.open();
                        // mOpenRow must follow the row's real state, because startTouch and
                        // getView close and clear the row through this reference.
                        mOpenRow = mTouchRow;
                    } else {
                        mTouchRow.close();
                        mOpenRow = null;
                    }
                    // Consuming UP or CANCEL keeps a row click from firing at the end of a swipe.
                    return true;
                }
                break;
        }
        // When no swipe is under way the list scrolls and clicks as usual.
        return super.onTouchEvent(ev);
    }

    /** 一行：左边是原来的条目，右边藏着菜单 */
    private final class SwipeRow extends ViewGroup {
        /**
         * The adapter's own row view; it is handed back to the adapter as convertView when this
         * row is recycled.
         */
        private final View mContent;
        /**
         * Buttons placed past the row's right edge; scrolling the row by the menu's width brings
         * them into view.
         */
        private final LinearLayout mMenuView;

        /**
         * Builds one TextView per item in list order, so item i reports click index i. The menu's
         * items are read only here, so later changes to that menu do not reach the row.
         */
        SwipeRow(Context context, View content, SwipeMenu menu) {
            super(context);
            mContent = content;
            mMenuView = new LinearLayout(getContext());
            mMenuView.setOrientation(LinearLayout.HORIZONTAL);
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(item.getTitle());
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                button.setTextColor(item.getTitleColor());
                button.setBackground(item.getBackground());
                final int index = i;
                // The row's adapter position is looked up when the button is clicked, not when the
                // row was built, because rows are reused. The row then closes and mOpenRow is
                // cleared.
                button.setOnClickListener(v -> {
                    if (mOnMenuItemClickListener != null) {
                        mOnMenuItemClickListener.onMenuItemClick(getPositionForView(SwipeRow.this), menu, index);
                    }
                    close();
                    mOpenRow = null;
                });
                // Width comes from the item and height fills the row; onMeasure sets the menu to
                // the content's height.
                mMenuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
            }
            addView(mContent);
            addView(mMenuView);
        }

        boolean hasMenu() {
            // A row built with no items reports no menu, and onTouchEvent then never starts a
            // swipe on it.
            return mMenuView.getChildCount() > 0;
        }

        int getMenuWidth() {
            // The measured width, which is the sum of the button widths; it is 0 before the first
            // measure pass.
            return mMenuView.getMeasuredWidth();
        }

        void setOffset(int offset) {
            // Clamped to the range 0 to menu width. With a 300 px menu, 350 becomes 300 and -40
            // becomes 0.
            scrollTo(Math.max(0, Math.min(offset, getMenuWidth())), 0);
        }

        void open() {
            setOffset(getMenuWidth());
        }

        void close() {
            // Jumps straight to 0 with no animation; open also jumps.
            scrollTo(0, 0);
        }

        /** 行的tag就是原条目的tag（适配器的ViewHolder） */
        @Override
        public Object getTag() {
            return mContent.getTag();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The content gets exactly the width the list gives the row.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            LayoutParams lp = mContent.getLayoutParams();
            // A fixed positive height in the content's layout params is kept. MATCH_PARENT,
            // WRAP_CONTENT (negative constants) or 0 let the content take its natural height.
            int childHeightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mContent.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
            int height = mContent.getMeasuredHeight();
            // The menu's width fits its buttons, and its height is forced to the content's height.
            mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // The row reports only the content's size; the menu lies outside it and shows only
            // when the row is scrolled.
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            mContent.layout(0, 0, width, mContent.getMeasuredHeight());
            // With a 720 px row and a 300 px menu, the menu spans 720 to 1020, and a scroll of 300
            // shows 300 to 1020, which is the whole menu.
            mMenuView.layout(width, 0, width + mMenuView.getMeasuredWidth(), mContent.getMeasuredHeight());
        }
    }

    /** 把原适配器的每一行包成SwipeRow */
    private final class SwipeAdapter implements WrapperListAdapter {
        /**
         * The caller's adapter; every call except getView is passed to it unchanged, so counts,
         * ids and view types match it.
         */
        private final ListAdapter mAdapter;

        SwipeAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new menu is created and filled on every call, but it is used only when a new
            // SwipeRow is built.
            SwipeMenu menu = new SwipeMenu();
            if (mMenuCreator != null) {
                mMenuCreator.create(menu);
            }
            // A recycled SwipeRow gives the adapter its own content view back as convertView; any
            // other convertView is passed on as null.
            View oldContent = convertView instanceof SwipeRow ? ((SwipeRow) convertView).mContent : null;
            View content = mAdapter.getView(position, oldContent, parent);
            // If the adapter reused that content, the old row still wraps it and keeps the buttons
            // it was built with. If the adapter returned a different view, a new row is built
            // around it.
            if (content == oldContent) {
                // 回收的行连同它的条目一起再用（条目只属于这一行）
                ((SwipeRow) convertView).close();
                // The recycled row has just been closed, so the open-row reference is cleared to
                // match.
                if (convertView == mOpenRow) {
                    mOpenRow = null;
                }
                return convertView;
            }
            return new SwipeRow(getContext(), content, menu);
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            // ListView's getAdapter returns this wrapper; the caller's adapter is reached through
            // here.
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers register on the wrapped adapter, so its data-change notices reach the list
            // directly.
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            // The types and their count are the same as the wrapped adapter's, so ListView passes
            // a SwipeRow back only to a position of the same type.
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
