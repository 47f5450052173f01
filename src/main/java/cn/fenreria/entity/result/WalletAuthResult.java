package cn.fenreria.entity.result;

/**
 * The wallet verification: step 0 none, 2 buyer done, 3 seller pending, 4 both done.
 */
public class WalletAuthResult {
    private int step;
    private String name;
    private String phone;
    private String card_no;
    private String bank;
    private String bank_account_no;

    public int getStep() {
        return step;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_account_no() {
        return bank_account_no;
    }
}
