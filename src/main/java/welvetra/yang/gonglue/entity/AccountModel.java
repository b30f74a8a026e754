/*
 * One LitePal-stored expense. The book screen lists these records and the add form writes them.
 */
package welvetra.yang.gonglue.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One expense: type indexes AccountTypeAdapter.typeNames, date reads like 2026年1月5日.
 */
public class AccountModel extends LitePalSupport implements Serializable {
    /**
     * LitePal fills this in on save; there is no setter.
     */
    private long id;
    private int type;
    private String date;
    /**
     * Kept as the text typed in the form, for example "30".
     */
    private String money;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
