/*
 * Drives the bookkeeping tab under Robolectric. The book is opened on tab 3, and the form is built
 * from the intent the book started. Type and date are picked through their real screens, and
 * results are handed back by hand. The LitePal data persists across openBook calls within a test.
 * Helpers run in order: openBook, openForm, the picks, save, then close.
 */
package welvetra.yang.gonglue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import welvetra.yang.gonglue.activty.AccountTypeActivity;
import welvetra.yang.gonglue.activty.ActivityAccountAddActivity;
import welvetra.yang.gonglue.entity.AccountModel;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private MainActivity activity;
    private View page;

    /**
     * Starts a fresh MainActivity and switches to the fourth tab; openForm and book need page to
     * be set first.
     */
    private View openBook() {
        activity = Robolectric.setupActivity(MainActivity.class);
        page = TestViews.openTab(activity, 3);
        return page;
    }

    /**
     * Opens the form as the book does it: the add button, or a tap on row position.
     */
    private ActivityAccountAddActivity openForm(int position) {
        // A negative position adds a new entry through the top bar button; zero or more taps that
        // row to edit it.
        if (position < 0) {
            page.findViewById(R.id.topbar_right_btn).performClick();
        } else {
            TestViews.clickRow(page.findViewById(R.id.list), position);
        }
        // peek leaves the request in the queue, so close can take it again once the form finishes.
        Intent intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ActivityAccountAddActivity.class, intent).setup().get();
    }

    /**
     * Picks the type in AccountTypeActivity and hands its result back to the form.
     */
    private void pickType(ActivityAccountAddActivity form, int position) {
        TestViews.tap(form.findViewById(R.id.selType));
        // The form asked for a result; the same intent goes back as the request so the form can
        // match it.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        AccountTypeActivity types = Robolectric.buildActivity(AccountTypeActivity.class, request).setup().get();
        TestViews.clickRow(types.findViewById(R.id.list), position);
        shadowOf(form).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
    }

    private void pickDate(ActivityAccountAddActivity form, int year, int month, int day) {
        TestViews.tap(form.findViewById(R.id.selDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is zero-based, so 0 is January, which the form shows as 1月.
        picker.updateDate(year, month, day);
        TestViews.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Hands the form's result back to the book, as the system does when the form closes.
     */
    private void close(ActivityAccountAddActivity form) {
        // The form must finish itself on save or delete before its result is read.
        assertTrue(form.isFinishing());
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Runs the work queued on the main looper by the result before the list is read.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Adds one entry for the given January 2026 day. The date text check proves the picker reached
     * the form; for example, day 5 gives 2026年1月5日.
     */
    private void add(int type, String money, int day) {
        ActivityAccountAddActivity form = openForm(-1);
        pickType(form, type);
        ((EditText) form.findViewById(R.id.money)).setText(money);
        pickDate(form, 2026, 0, day);
        assertEquals("2026年1月" + day + "日", ((TextView) form.findViewById(R.id.date)).getText().toString());
        TestViews.tap(form.findViewById(R.id.saveBtn));
        close(form);
    }

    private String book() {
        RecyclerView list = page.findViewById(R.id.list);
        // Robolectric does not lay views out, so the RecyclerView is sized by hand so that it
        // binds its rows before their texts are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return TestViews.texts(list) + "total " + ((TextView) page.findViewById(R.id.totalMoney)).getText();
    }

    @Test
    public void addedEntriesListNewestFirstWithTheirTotalAndStay() {
        openBook();
        assertEquals("还没有记账，点右上角记一笔\ntotal 0", book());
        add(0, "30", 5);
        assertEquals("粮食\n-¥30\ntotal -30", book());
        add(4, "12", 6);
        // The day 6 entry lists above the day 5 one, and the total becomes -42, from -30 and -12.
        assertEquals("玩具\n-¥12\n粮食\n-¥30\ntotal -42", book());

        // A new MainActivity reads the same database, so the entries remain.
        openBook();
        assertEquals("玩具\n-¥12\n粮食\n-¥30\ntotal -42", book());
    }

    @Test
    public void saveTellsWhatIsMissing() {
        openBook();
        ActivityAccountAddActivity form = openForm(-1);
        // Each save names the first missing field, in the order type, amount, date.
        TestViews.tap(form.findViewById(R.id.saveBtn));
        assertTrue(TestViews.dialogText().contains("请选择类型"));
        pickType(form, 1);
        TestViews.tap(form.findViewById(R.id.saveBtn));
        assertTrue(TestViews.dialogText().contains("请输入金额"));
        ((EditText) form.findViewById(R.id.money)).setText("8");
        TestViews.tap(form.findViewById(R.id.saveBtn));
        assertTrue(TestViews.dialogText().contains("请选择日期"));
        assertTrue(!form.isFinishing() && LitePal.findAll(AccountModel.class).isEmpty());
    }

    @Test
    public void anEntryIsEditedInPlaceAndDeleted() {
        openBook();
        add(0, "30", 5);
        add(1, "50", 6);

        // Rows list newest first, so row 1 is the day 5 food entry.
        ActivityAccountAddActivity form = openForm(1);
        assertEquals("粮食", ((TextView) form.findViewById(R.id.type)).getText().toString());
        assertEquals("30", ((EditText) form.findViewById(R.id.money)).getText().toString());
        TestViews.tap(form.findViewById(R.id.selDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker opens at the stored date: month 0 and day 5.
        assertEquals(0, picker.getDatePicker().getMonth());
        assertEquals(5, picker.getDatePicker().getDayOfMonth());
        picker.dismiss();
        ((EditText) form.findViewById(R.id.money)).setText("35");
        TestViews.tap(form.findViewById(R.id.saveBtn));
        close(form);
        // The edited entry keeps its place, and the total is -85, from 50 plus 35.
        assertEquals("宠物服装\n-¥50\n粮食\n-¥35\ntotal -85", book());
        List<AccountModel> stored = LitePal.findAll(AccountModel.class);
        // Still two records, so editing updated the record instead of adding one.
        assertEquals(2, stored.size());
        assertEquals("35", stored.get(0).getMoney());

        form = openForm(0);
        // In the edit form the top bar right button deletes the entry. It is used twice, each time
        // on row 0, which empties the book.
        form.findViewById(R.id.topbar_right_btn).performClick();
        close(form);
        form = openForm(0);
        form.findViewById(R.id.topbar_right_btn).performClick();
        close(form);
        assertEquals("还没有记账，点右上角记一笔\ntotal 0", book());
        assertTrue(LitePal.findAll(AccountModel.class).isEmpty());
    }
}
