/*
 * Tests of the wallet tab and its screens against the local test server: the balance, bank cards,
 * withdrawal with a pay password, paged bills with their detail, and setting a new pay password by
 * SMS code. The private helpers carry the steps the tests share: wallet signs in and waits for the
 * balance, pickCard chooses a card and hands BankActivity's result back to withdrawal, pay enters
 * the pay password in the withdrawal dialog, and toastAfter returns only a toast shown after its
 * action. Amounts are compared as BigDecimal, because bills store cents while the screens show
 * yuan.
 */
package com.gartezo.communityProperty.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.gartezo.communityProperty.AppTest;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.model.MineBankListEntity;
import com.gartezo.communityProperty.model.MineWalletListEntity;
import com.gartezo.communityProperty.ui.MainActivity;
import com.gartezo.communityProperty.ui.app.UserInfoCache;
import com.gartezo.communityProperty.ui.fragment.mainpage.MainWalletFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {

    @Test
    public void walletTabShowsTheBalanceAndOpensItsScreens() {
        MainActivity main = wallet("13800000001");
        // The shown balance is the string cached from the account info, not a value formatted
        // again by the screen.
        assertEquals(UserInfoCache.init().getAccountinfoBean().getAccbal(), text(main, R.id.tv_balance));
        int[] buttons = {R.id.tv_withdrawal, R.id.tv_bill, R.id.tv_bank, R.id.tv_payset, R.id.tv_recharge, R.id.tv1};
        Class<?>[] screens = {WithdrawalActivity.class, HistoryBillActivity.class, BankActivity.class,
                SetPayPwActivity.class, WebViewActivity.class, WebViewActivity.class};
        // Each button must start the screen at the same index; the last two, top-up and help, both
        // open WebViewActivity.
        for (int i = 0; i < buttons.length; i++) {
            tap(main, buttons[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Tapping help once more starts a fresh WebViewActivity, so next gives a live screen whose
        // web view can be read.
        tap(main, R.id.tv1);
        WebViewActivity help = next(main);
        WebView web = (WebView) help.findViewById(R.id.mwebView);
        // The page is read over HTTP from the URL the web view loaded, so the test checks the
        // served help text and not what the web view rendered.
        String page = fetch(shadowOf(web).getLastLoadedUrl());
        assertTrue(page, page.contains("提现金额的 0.6% 加 2.0 元服务费"));
        // A link in the page opens in the page's view.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl() + "#more"));
    }

    @Test
    public void longPressDeletesACard() {
        MainActivity main = wallet("13800000001");
        tap(main, R.id.tv_bank);
        BankActivity bank = next(main);
        // The adapter is kept and read again later, so the test relies on the list updating this
        // same adapter after the delete.
        ListAdapter cards = bank.listView.getAdapter();
        waitFor(() -> cards.getCount() > 0);
        int count = cards.getCount();
        MineBankListEntity.RespbodyBean.CardlistBean first = (MineBankListEntity.RespbodyBean.CardlistBean) cards.getItem(0);
        // Binding row 0 through getView shows that card's bank name.
        assertEquals(first.getBankname(), ((TextView) cards.getView(0, null, bank.listView).findViewById(R.id.tv_bank_name)).getText());
        bank.listView.getOnItemLongClickListener().onItemLongClick(bank.listView, null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the long-press dialog deletes the card on the server and shows this toast.
        assertEquals("银行卡已删除", toastAfter(() -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        waitFor(() -> cards.getCount() == count - 1);
        // After the delete the first row is a different card, compared by account number.
        assertFalse(first.getAccno().equals(((MineBankListEntity.RespbodyBean.CardlistBean) cards.getItem(0)).getAccno()));
    }

    @Test
    public void addedCardShowsInTheEmptyList() {
        MainActivity main = signIn("13600000004", "wuye123");
        tap(main, R.id.tv_main_wallet);
        tap(main, R.id.tv_bank);
        BankActivity bank = next(main);
        // This account has no cards, so the list shows its loading view in the empty state.
        waitFor(() -> bank.lvLoading.getVisibility() == View.VISIBLE);
        tap(bank, R.id.right_LL);
        AddBankActivity add = next(bank);
        // Submitting the empty form stops at the first missing field, the cardholder.
        assertEquals("请您输入持卡人!", toastAfter(() -> tap(add, R.id.tv_down)));
        typeUnder(add, "持卡人", "赵保洁");
        typeUnder(add, "银行卡号", "6228481234567890");
        typeUnder(add, "身份证号", "11010119900101123X");
        typeUnder(add, "手机号", "13600000004");
        assertEquals("银行卡添加成功", toastAfter(() -> tap(add, R.id.tv_down)));
        assertTrue(add.isFinishing());
        // onResume is called directly so the card list loads again after the add screen finishes.
        bank.onResume();
        waitFor(() -> bank.listView.getAdapter().getCount() == 1);
        assertEquals(View.GONE, bank.lvLoading.getVisibility());
        // The bank name is what the server gives back for the typed card number.
        assertEquals("中国农业银行", ((MineBankListEntity.RespbodyBean.CardlistBean) bank.listView.getAdapter().getItem(0)).getBankname());
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheBills() {
        MainActivity main = wallet("13800000001");
        BigDecimal before = new BigDecimal(text(main, R.id.tv_balance));
        tap(main, R.id.tv_withdrawal);
        WithdrawalActivity withdrawal = next(main);
        waitFor(() -> text(withdrawal, R.id.tv_hl).startsWith("收取"));
        // Before an amount is typed the hint shows the fee rule: 0.6% plus 2.0.
        assertEquals("收取 0.6%+2.0 服务费", text(withdrawal, R.id.tv_hl));
        pickCard(withdrawal);
        type(withdrawal, R.id.et_money_num, "100");
        // For 100 the fee is 100 × 0.006 + 2 = 2.60, shown to two places.
        assertEquals("服务费 2.60 元", text(withdrawal, R.id.tv_hl));
        assertEquals("支付密码错误", pay(withdrawal, "000000"));
        tap(withdrawal, R.id.tv_all);
        // The all button fills in the whole available balance, which the test then uses as the
        // exact withdrawal amount.
        BigDecimal all = new BigDecimal(text(withdrawal, R.id.et_money_num));
        assertEquals("可用余额" + all.toPlainString() + "元", text(withdrawal, R.id.tv_available));
        // One cent more than the balance must be refused even with the right password.
        type(withdrawal, R.id.et_money_num, all.add(new BigDecimal("0.01")).toPlainString());
        assertEquals("可用余额不足", pay(withdrawal, "135790"));
        tap(withdrawal, R.id.tv_all);
        assertEquals("提现申请已提交", pay(withdrawal, "135790"));
        assertTrue(withdrawal.isFinishing());
        // Expected fee, rounded half up to cents: withdrawing 500 gives 500 × 0.006 + 2 = 5.00.
        BigDecimal fee = all.multiply(new BigDecimal("0.006")).add(new BigDecimal("2")).setScale(2, RoundingMode.HALF_UP);

        // Finishing the withdrawal screen does not make the wallet fragment load again in this
        // test, so its onResume is called to fetch the new balance.
        for (Fragment fragment : main.getFragmentManager().getFragments()) {
            if (fragment instanceof MainWalletFragment) {
                fragment.onResume();
            }
        }
        waitFor(() -> new BigDecimal(text(main, R.id.tv_balance)).compareTo(before) < 0);
        // The balance falls by the whole amount withdrawn; the fee is taken out of that amount,
        // not added on top.
        assertEquals(before.subtract(all), new BigDecimal(text(main, R.id.tv_balance)));
        tap(main, R.id.tv_bill);
        HistoryBillActivity bills = next(main);
        waitFor(() -> bills.listView.getAdapter().getCount() > 0);
        // The newest bill comes first, so the fee sits at row 0 and the withdrawal at row 1.
        MineWalletListEntity.RespbodyBean.TranslistBean charge = (MineWalletListEntity.RespbodyBean.TranslistBean) bills.listView.getAdapter().getItem(0);
        MineWalletListEntity.RespbodyBean.TranslistBean bill = (MineWalletListEntity.RespbodyBean.TranslistBean) bills.listView.getAdapter().getItem(1);
        assertEquals("提现服务费", charge.getTransname());
        // Bills store cents, so a fee of 5.00 is expected as "500".
        assertEquals(fee.movePointRight(2).toPlainString(), charge.getAmount());
        assertEquals("提现", bill.getTransname());
        // The withdrawal row carries what is paid out: the amount less the fee.
        assertEquals(all.subtract(fee).movePointRight(2).toPlainString(), bill.getAmount());
    }

    @Test
    public void billsComeInPagesOfTenAndOpenTheirDetail() {
        MainActivity main = wallet("13800000001");
        HistoryBillActivity bills = CommunityScreensTest.openOffline(main, R.id.tv_bill);
        ListAdapter adapter = bills.listView.getAdapter();
        CommunityScreensTest.pull(bills.pullToRefresh);
        waitFor(() -> adapter.getCount() > 0);
        assertEquals(10, adapter.getCount());
        assertEquals(View.GONE, bills.lvLoading.getVisibility());
        // Rows 2 to 9 are reported visible out of 10, which puts the last row in view and asks for
        // the next page.
        bills.onScrollListener.onScroll(bills.listView, 2, 8, 10);
        bills.onScrollListener.onScrollStateChanged(bills.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> adapter.getCount() > 10);

        MineWalletListEntity.RespbodyBean.TranslistBean bill = (MineWalletListEntity.RespbodyBean.TranslistBean) adapter.getItem(0);
        bills.listView.performItemClick(null, 0, 0);
        BillDetailActivity detail = next(bills);
        waitFor(() -> !text(detail, R.id.tv_order).isEmpty());
        assertEquals(bill.getSysserial(), text(detail, R.id.tv_order));
        assertEquals(bill.getTransname(), text(detail, R.id.tv_type));
        // The detail screen shows the amount in yuan, so the stored cents move two places left.
        assertEquals(new BigDecimal(bill.getAmount()).movePointLeft(2).toPlainString(), text(detail, R.id.tv_money_num));
        String date = bill.getTransdate();
        // An eight-digit transdate is split 4/2/2 into a dashed date, followed by two spaces and
        // any time of day.
        assertTrue(text(detail, R.id.tv_money_time).matches(date.substring(0, 4) + "-" + date.substring(4, 6) + "-"
                + date.substring(6) + "  \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void emptyHistoryShowsTheEmptyState() {
        MainActivity main = signIn("13700000003", "wuye123");
        tap(main, R.id.tv_main_wallet);
        tap(main, R.id.tv_bill);
        HistoryBillActivity bills = next(main);
        waitFor(() -> bills.lvLoading.getVisibility() == View.VISIBLE);
        // This account has no bills, so the loading view stays with the empty-state text.
        assertEquals("≥﹏≤ , 啥也木有 !", ((TextView) bills.lvLoading.getChildAt(1)).getText().toString());
    }

    @Test
    public void emptyPageAfterTenBillsKeepsTheRows() {
        MainActivity main = signIn("13600000004", "wuye123");
        tap(main, R.id.tv_main_wallet);
        tap(main, R.id.tv_bill);
        HistoryBillActivity ten = next(main);
        // This account has exactly ten bills, so the first page is full and the next page comes
        // back empty.
        waitFor(() -> ten.listView.getCount() == 10);
        CommunityScreensTest.scrollToEnd(ten.onScrollListener, ten.listView);
        // After the empty page the list's scroll listener is cleared, which the test reads from
        // the ListView's private field.
        waitFor(() -> ReflectionHelpers.getField(ten.listView, "mOnScrollListener") == null);
        assertEquals(View.GONE, ten.lvLoading.getVisibility());
        // The empty second page must neither clear the ten rows nor show the empty state.
        assertEquals(10, ten.listView.getCount());
    }

    @Test
    public void newPayPasswordIsTheOneWithdrawalAccepts() {
        MainActivity main = wallet("13900000002");
        tap(main, R.id.tv_payset);
        SetPayPwActivity setPayPw = next(main);
        assertEquals("请输入支付密码", toastAfter(() -> tap(setPayPw, R.id.tv_down)));
        type(setPayPw, R.id.et_pw, "246810");
        assertEquals("请输入验证码", toastAfter(() -> tap(setPayPw, R.id.tv_down)));
        assertEquals("发送成功", toastAfter(() -> tap(setPayPw, R.id.tv_sms)));
        // After sending, the SMS button counts down and stays disabled until it can send again.
        assertTrue(text(setPayPw, R.id.tv_sms).endsWith("秒后重发"));
        assertFalse(setPayPw.findViewById(R.id.tv_sms).isEnabled());
        // The test server keeps the code it sent to each phone, so the test can type the real one.
        String code = server.lastSmsCode("13900000002");
        // Appending a digit makes a wrong code, which the server rejects.
        type(setPayPw, R.id.et_sms, code + "1");
        assertEquals("验证码错误或已过期", toastAfter(() -> tap(setPayPw, R.id.tv_down)));
        type(setPayPw, R.id.et_sms, code);
        assertEquals("支付密码设置成功", toastAfter(() -> tap(setPayPw, R.id.tv_down)));
        assertTrue(setPayPw.isFinishing());

        tap(main, R.id.tv_withdrawal);
        WithdrawalActivity withdrawal = next(main);
        pickCard(withdrawal);
        type(withdrawal, R.id.et_money_num, "10");
        // The withdrawal only succeeds if the server now holds the pay password set above.
        assertEquals("提现申请已提交", pay(withdrawal, "246810"));
    }

    /** Signs in and opens the wallet tab, until the balance has come. */
    private static MainActivity wallet(String account) {
        // Only this account uses a different password; every other account signs in with the
        // shared one.
        MainActivity main = signIn(account, account.equals("13900000002") ? "admin888" : "wuye123");
        tap(main, R.id.tv_main_wallet);
        // The balance text reads 0.00 until the account data arrives, so the wait ends once it
        // differs.
        waitFor(() -> !text(main, R.id.tv_balance).equals("0.00"));
        return main;
    }

    /** Picks the first card in the list that Withdrawal opens and hands it back. */
    private static void pickCard(WithdrawalActivity withdrawal) {
        tap(withdrawal, R.id.rl_bank);
        BankActivity bank = next(withdrawal);
        waitFor(() -> bank.listView.getAdapter().getCount() > 0);
        bank.listView.performItemClick(null, 0, 0);
        assertTrue(bank.isFinishing());
        // Robolectric does not hand BankActivity's result back on its own, so it is passed to
        // withdrawal with request code 30.
        shadowOf(withdrawal).callOnActivityResult(30, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        // The chosen card then shows as a name followed by four digits in parentheses.
        assertTrue(text(withdrawal, R.id.tv_bank_num).matches(".+\\(\\d{4}\\)"));
    }

    /** Asks to withdraw and types the pay password into the dialog; gives the toast that follows. */
    private static String pay(WithdrawalActivity withdrawal, String password) {
        tap(withdrawal, R.id.tv_down);
        // Tapping submit opens the pay password dialog, which is then the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pay_pw)).setText(password);
        // The toast that follows is the server's answer, such as a wrong password, too little
        // balance or the submitted request.
        return toastAfter(() -> dialog.findViewById(R.id.tv_pay_pw_enter).performClick());
    }

    /** Types into the form field whose row is labelled so, as a user fills in the form. */
    private static void typeUnder(Activity activity, String label, String text) {
        // The content view's first child is the form; each row is a ViewGroup with its label at
        // child 0 and its EditText at child 1.
        ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof ViewGroup) {
                ViewGroup row = (ViewGroup) form.getChildAt(i);
                if (row.getChildAt(0) instanceof TextView && row.getChildAt(1) instanceof EditText
                        && ((TextView) row.getChildAt(0)).getText().toString().equals(label)) {
                    ((EditText) row.getChildAt(1)).setText(text);
                    return;
                }
            }
        }
        // A label with no matching row fails the test instead of silently typing nothing.
        throw new AssertionError("no field labelled " + label);
    }

    private static String fetch(String url) {
        // readAllBytes reads the whole response, and the page is decoded as UTF-8 so the expected
        // Chinese text matches.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String toastAfter(Runnable action) {
        // The toast count is taken before the action so an older toast with the same text cannot
        // pass for the new one.
        int shown = ShadowToast.shownToastCount();
        action.run();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
