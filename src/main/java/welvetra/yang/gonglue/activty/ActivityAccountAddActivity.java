/*
 * Creates a new expense record or edits an existing one. The screen is in edit mode when a
 * Serializable "accountModel" extra is present. The category comes back from AccountTypeActivity
 * through onActivityResult, and the date comes from a DatePickerDialog through onDateSet. Save
 * checks the three fields, stores the record with LitePal and returns it; in edit mode a delete
 * button removes it instead.
 */
package welvetra.yang.gonglue.activty;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Calendar;

import welvetra.yang.gonglue.R;
import welvetra.yang.gonglue.adapter.AccountTypeAdapter;
import welvetra.yang.gonglue.ad.TopBarActivity;
import welvetra.yang.gonglue.entity.AccountModel;

import org.litepal.LitePal;

public class ActivityAccountAddActivity extends TopBarActivity implements DatePickerDialog.OnDateSetListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.date)
    TextView date;
    /**
     * Holds the record being built or edited. It is always set in initView, before any click or
     * result callback can use it.
     */
    private AccountModel account;
    /**
     * year, month and day stay -1 until a date is known. month is 0-based like Calendar, so a
     * picked March is stored as 2.
     */
    private int year = -1;
    private int month = -1;
    private int day = -1;
    /**
     * Set only when an existing record was passed in; it decides whether the delete button is
     * added.
     */
    private boolean isEditMode;

    @OnClick({R.id.selType, R.id.selDate, R.id.saveBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selType:
                AccountTypeActivity.start(ActivityAccountAddActivity.this);
                break;
            case R.id.selDate:
                // A -1 in any part means no date yet, so the picker opens on today; otherwise it
                // reopens on the last chosen or parsed date.
                if (year == -1 || month == -1 || day == -1) {
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog datePickerDialog =
                            new DatePickerDialog(this, this,
                                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                                    , calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                } else {
                    DatePickerDialog datePickerDialog =
                            new DatePickerDialog(this, this, year, month, day);
                    datePickerDialog.show();
                }
                break;
            case R.id.saveBtn:
                String typeStr = type.getText().toString();
                // The type and date labels count as unset while they still read "请选择 >". A chosen
                // type or date replaces that text, which lets the check pass.
                if (typeStr.equals("请选择 >")) {
                    showErrorTip(topbar, "请选择类型");
                    return;
                }
                String moneyStr = money.getText().toString();
                // Only emptiness is checked; whatever text is in the money field is stored as is.
                if (TextUtils.isEmpty(moneyStr)) {
                    showErrorTip(topbar, "请输入金额");
                    return;
                }
                String dateStr = date.getText().toString();
                if (dateStr.equals("请选择 >")) {
                    showErrorTip(topbar, "请选择日期");
                    return;
                }
                // The type is not set here because onActivityResult already wrote it into account
                // when the category was chosen.
                account.setDate(dateStr);
                account.setMoney(moneyStr);
                account.save();
                Intent intent = new Intent();
                // The record goes back to the caller as a Serializable extra under the same
                // "accountModel" key that initView reads.
                intent.putExtra("accountModel", account);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 100 matches the request code used by AccountTypeActivity.start; the position
            // defaults to 0 if the extra is absent.
            if (requestCode == 100) {
                int position = data.getIntExtra("position", 0);
                type.setText(AccountTypeAdapter.typeNames[position]);
                // The stored type is the index into typeNames, and the adapters use that same
                // index later for the name and icon.
                account.setType(position);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actiivty_account_add_ui;
    }

    @Override
    protected void initView() {
        Object item = getIntent().getSerializableExtra("accountModel");
        if (item == null) {//添加
            account = new AccountModel();
        } else {//编辑
            isEditMode = true;
            account = (AccountModel) item;
            type.setText(AccountTypeAdapter.typeNames[account.getType()]);
            date.setText(account.getDate());
            money.setText(account.getMoney());
            //解析年月日，月份从0开始
            year = Integer.parseInt(account.getDate().split("年")[0]);
            int monthIndex = account.getDate().indexOf("年");
            month = Integer.parseInt(account.getDate().substring(monthIndex + 1, account.getDate().indexOf("月"))) - 1;
            int dayIndex = account.getDate().indexOf("月");
            day = Integer.parseInt(account.getDate().substring(dayIndex + 1, account.getDate().indexOf("日")));
        }
        topbar.setTitle("记账");
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The delete button exists only in edit mode, because only then does account have a saved
        // row id.
        if (isEditMode) {
            topbar.addRightTextButton("删除", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result carries no data, so the caller learns only that something
                    // changed.
                    LitePal.delete(AccountModel.class, account.getId());
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
        showAd();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.day = dayOfMonth;
        String formatDate = String.format("%d年%d月%d日", this.year, this.month + 1, this.day);
        this.date.setText(formatDate);
    }
}
