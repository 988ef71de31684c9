/*
 * Opens the task center after signing in and settles so the server's task list fills the
 * RecyclerView. row() lays the list out at 1080 by 5000 pixels so every row has a bound view
 * holder before a view is read or clicked; findViewHolderForAdapterPosition returns null for
 * positions not laid out. Positions are zero-based adapter positions, and screen is set by open()
 * or by the test itself before any helper reads it.
 */
package com.torteren.aboutwine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.aboutwine.BackendTest;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.activity.mine.AutonymApproveActivity;
import com.torteren.aboutwine.activity.mine.RechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The task center. Seeded tasks: 1 and 5 to claim, 7 claimed, the rest to do. */
public class TaskCenterActivityTest extends BackendTest {

    private TaskCenterActivity screen;

    private TaskCenterActivity open() throws Exception {
        logIn();
        // Built only after logIn() so the task request carries the stored session.
        screen = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        settle();
        return screen;
    }

    /** Lays the whole list out and answers the TextView id in row position. */
    private TextView row(int position, int id) {
        RecyclerView list = screen.findViewById(R.id.recy_renwuView);
        // The tall exact height makes every row of the list bind at once, so any position can be
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String button(int position) {
        return row(position, R.id.tv_itemOnclick).getText().toString();
    }

    @Test
    public void showsTheServersTasksAndAClaimTurnsOneDone() throws Exception {
        open();
        // Eight tasks are seeded on the server.
        assertEquals(8, ((RecyclerView) screen.findViewById(R.id.recy_renwuView)).getAdapter().getItemCount());
        assertEquals("送一次礼物", row(4, R.id.tv_renwuText).getText().toString());
        assertEquals("金币x10", row(4, R.id.tv_jiangliJIB).getText().toString());
        assertEquals("领取奖励", button(4));
        assertEquals("做任务", button(5));
        assertEquals("已完成", button(6));
        row(4, R.id.tv_itemOnclick).performClick();
        // The claim goes to the server; settle lets its answer redraw the row.
        settle();
        assertEquals("已完成", button(4));
    }

    @Test
    public void aTaskTapOpensItsScreenOrHint() throws Exception {
        open();
        row(1, R.id.tv_itemOnclick).performClick();
        assertEquals(AutonymApproveActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        row(3, R.id.tv_itemOnclick).performClick();
        assertEquals(RechargeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Video verification waits for real-name verification.
        row(2, R.id.tv_itemOnclick).performClick();
        // Position 2 is refused with a hint instead of opening a screen, since real-name
        // verification comes first.
        assertEquals("请先实名认证！", ShadowToast.getTextOfLatestToast());
        row(7, R.id.tv_itemOnclick).performClick();
        assertEquals("请前往直播间完成任务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutLoginTheServersMessageShowsAndTheListStaysEmpty() throws Exception {
        // No logIn(): the request goes out without a session and the server refuses it.
        screen = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        settle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A refused request leaves the adapter empty rather than failing.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recy_renwuView)).getAdapter().getItemCount());
    }
}
