package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the pull-to-refresh library's PullToRefreshBase (com.handmark.pulltorefresh),
 * written from the app's callers: a vertical wrapper around a refreshable view with a header and
 * a footer label. Dragging down when the view is at its top (or up when at its end) shows the
 * pull label, then the release label once pulled far enough; releasing there starts a refresh:
 * the label turns to the refreshing label and the OnRefreshListener2 gets onPullDownToRefresh or
 * onPullUpToRefresh, until the caller calls onRefreshComplete(). The Mode says which ends pull;
 * the default is both, as the app's lists load more from the bottom.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean canPullStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean canPullEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** A header or footer: one label that follows the pull state. */
    static class LoadingLayout extends TextView implements ILoadingLayout {
        CharSequence pullLabel = "Pull to refresh";
        CharSequence releaseLabel = "Release to refresh";
        CharSequence refreshingLabel = "Loading...";

        LoadingLayout(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setVisibility(GONE);
        }

        @Override
        public void setPullLabel(CharSequence pullLabel) {
            this.pullLabel = pullLabel;
        }

        @Override
        public void setRefreshingLabel(CharSequence refreshingLabel) {
            this.refreshingLabel = refreshingLabel;
        }

        @Override
        public void setReleaseLabel(CharSequence releaseLabel) {
            this.releaseLabel = releaseLabel;
        }

        void showLabel(CharSequence label, int height) {
            setText(label);
            setMinHeight(height);
            setVisibility(VISIBLE);
        }

        void hide() {
            setVisibility(GONE);
        }
    }

    private static final int NONE = 0, START = 1, END = 2;

    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int touchSlop;
    private final int releaseDistance;
    /**
     * The stub starts in BOTH and ignores XML attributes; the library's default Mode is
     * PULL_FROM_START, and there the ptrMode attribute can set it.
     */
    private Mode mode = Mode.BOTH;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private int pulling = NONE;
    private float initialY;
    private float lastDistance;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        releaseDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        headerLayout = new LoadingLayout(context);
        footerLayout = new LoadingLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        // The stub does not override addView, so children declared in XML join this LinearLayout
        // beside the three views added here. The library's addView puts them inside the
        // refreshable view instead.
        super.addView(headerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its first content, so a pull down may start. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its last content, so a pull up may start. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) headerLayout.setPullLabel(label);
                if (includeEnd) footerLayout.setPullLabel(label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) headerLayout.setRefreshingLabel(label);
                if (includeEnd) footerLayout.setRefreshingLabel(label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) headerLayout.setReleaseLabel(label);
                if (includeEnd) footerLayout.setReleaseLabel(label);
            }
        };
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /**
     * The stub hides both labels at once and resets even when no refresh is running. The library
     * acts only while refreshing and scrolls the header back with an animation.
     */
    public final void onRefreshComplete() {
        refreshing = false;
        pulling = NONE;
        headerLayout.hide();
        footerLayout.hide();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                pulling = NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - initialY;
                if (dy > touchSlop && mode.canPullStart() && isReadyForPullStart()) {
                    pulling = START;
                } else if (dy < -touchSlop && mode.canPullEnd() && isReadyForPullEnd()) {
                    pulling = END;
                }
                return pulling != NONE;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pulling == NONE || refreshing) {
            return false;
        }
        LoadingLayout layout = pulling == START ? headerLayout : footerLayout;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - initialY;
                lastDistance = Math.max(0f, pulling == START ? dy : -dy) / 2f;
                layout.showLabel(lastDistance >= releaseDistance ? layout.releaseLabel : layout.pullLabel, (int) lastDistance);
                return true;
            case MotionEvent.ACTION_UP:
                if (lastDistance >= releaseDistance) {
                    startRefresh(pulling);
                } else {
                    onRefreshComplete();
                }
                lastDistance = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                onRefreshComplete();
                lastDistance = 0;
                return true;
            default:
                return true;
        }
    }

    private void startRefresh(int end) {
        refreshing = true;
        LoadingLayout layout = end == START ? headerLayout : footerLayout;
        layout.showLabel(layout.refreshingLabel, 0);
        if (onRefreshListener2 != null) {
            if (end == START) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}
