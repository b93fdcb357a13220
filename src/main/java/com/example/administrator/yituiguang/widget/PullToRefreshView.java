/*
 * Vertical LinearLayout that puts a hidden header tip before the content child declared in XML and
 * a hidden footer tip after it. It takes over a vertical drag once the drag passes the touch slop
 * and the content cannot scroll any further that way. When the finger lifts, it shows the matching
 * tip and calls the registered listener. downY is the only state the intercept and touch handlers
 * share.
 */
package com.example.administrator.yituiguang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载：包住一个可滚动的子视图（ScrollView 或列表）。
 * 子视图在顶部时下拉触发 header 刷新，在底部时上拉触发 footer 加载；
 * 加载完成后调用 onHeaderRefreshComplete() 和 onFooterRefreshComplete() 收起提示。
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    private final TextView headerView;
    private final TextView footerView;
    /**
     * The platform's minimum drag distance in pixels; smaller moves are not treated as a pull.
     */
    private final int touchSlop;
    /**
     * Raw screen Y of the last ACTION_DOWN, recorded in both handlers; deltas are measured from
     * it.
     */
    private float downY;
    private OnHeaderRefreshListener headerListener;
    private OnFooterRefreshListener footerListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = makeTip(context, "正在刷新...");
        footerView = makeTip(context, "正在加载...");
        // Index 0 puts the header ahead of the XML children, which are inflated after the
        // constructor has run.
        addView(headerView, 0);
    }

    private TextView makeTip(Context context, String text) {
        TextView tip = new TextView(context);
        tip.setText(text);
        tip.setGravity(Gravity.CENTER);
        tip.setPadding(0, 20, 0, 20);
        tip.setVisibility(GONE);
        return tip;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The footer is added after inflation so it lands after the content child, giving the
        // order header, content, footer.
        addView(footerView);
    }

    private View content() {
        // Index 1 holds the content only if an XML child was inflated; otherwise it holds the
        // footer and null is returned, which pullDirection treats as being at both ends at once.
        return getChildAt(1) == footerView ? null : getChildAt(1);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        footerListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // The down must be recorded here as well, because if the child consumes it, this
            // view's onTouchEvent never receives it.
            downY = e.getRawY();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning true takes the gesture from the child, so later events, including
            // ACTION_UP, arrive in onTouchEvent.
            return pullDirection(e.getRawY() - downY) != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getRawY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            // Direction is decided only on release, from the total distance since the down, so a
            // pull that is dragged back before lifting triggers nothing.
            int direction = pullDirection(e.getRawY() - downY);
            if (direction > 0) {
                headerRefreshing();
            } else if (direction < 0) {
                footerRefreshing();
            }
        }
        // Always returns true, so this view keeps getting the rest of a gesture it has started
        // handling.
        return true;
    }

    // 1 下拉（子视图已在顶部），-1 上拉（子视图已在底部），0 其他
    private int pullDirection(float deltaY) {
        View content = content();
        // canScrollVertically(-1) being false means the content is at its top. Example: with an
        // 8px slop, a 20px downward drag on a list already at its top returns 1.
        if (deltaY > touchSlop && (content == null || !content.canScrollVertically(-1))) return 1;
        if (deltaY < -touchSlop && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    public void headerRefreshing() {
        headerView.setVisibility(VISIBLE);
        // A missing listener still leaves the tip visible until onHeaderRefreshComplete is called.
        if (headerListener != null) headerListener.onHeaderRefresh(this);
    }

    public void footerRefreshing() {
        footerView.setVisibility(VISIBLE);
        // As with the header, the tip stays visible until onFooterRefreshComplete is called.
        if (footerListener != null) footerListener.onFooterRefresh(this);
    }

    /**
     * header 刷新完成
     */
    public void onHeaderRefreshComplete() {
        headerView.setVisibility(GONE);
    }

    /**
     * footer 加载完成
     */
    public void onFooterRefreshComplete() {
        footerView.setVisibility(GONE);
    }
}
