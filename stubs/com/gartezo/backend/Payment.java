/*
 * Part of the backend stand-in (see BackendServer): the payment API (POST /communityapp/api/payment,
 * the trade in param "code"), answering {"respcode":"0000","respdesc":…,"respbody":{…}} or another
 * respcode with the reason in respdesc. Amounts in the account are yuan; in transactions, fen.
 * Trades: 2001 account, 2003 set pay password, 2004 withdrawal, 2005 add card, 2006 card list,
 * 2007 delete card, 2011 real-name check, 2027 transactions, 2028 one transaction. Also the
 * withdrawal explanation page (withdrawalRules).
 */
package com.gartezo.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gartezo.backend.BackendServer.Failure;
import com.gartezo.backend.BackendServer.Request;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static com.gartezo.backend.BackendServer.object;

class Payment {

    private final Store store;

    Payment(Store store) {
        this.store = store;
    }

    JSONObject trade(Request request) {
        try {
            JSONObject user = store.sessionUser(request.session);
            if (user == null) {
                throw new Failure(9001, "请先登录");
            }
            JSONObject wallet = store.wallet(user);
            JSONObject body = object("loginname", user.getString("username"));
            String desc = "交易成功";
            switch (request.param("code")) {
                case "2001":
                    body.put("accountinfo", wallet.getJSONObject("account"));
                    break;
                case "2003":
                    desc = setPayPassword(user, request);
                    break;
                case "2004":
                    body.put("orderid", withdraw(user, wallet, request));
                    desc = "提现申请已提交";
                    break;
                case "2005":
                    desc = addCard(wallet, request);
                    break;
                case "2006":
                    body.put("cardlist", page(wallet.getJSONArray("cards"), "sysdate", request));
                    break;
                case "2007":
                    desc = deleteCard(wallet, request);
                    break;
                case "2011":
                    desc = realName(user, request);
                    break;
                case "2027":
                    JSONArray transactions = page(wallet.getJSONArray("transactions"), "sysserial", request);
                    if (transactions.isEmpty()) {
                        throw new Failure(1, "无交易信息");
                    }
                    body.put("translist", transactions);
                    break;
                case "2028":
                    body.put("transinfo", transaction(wallet, request.param("orderNo")));
                    break;
                default:
                    throw new Failure(99, "不支持的交易: " + request.param("code"));
            }
            return object("respcode", "0000", "respdesc", desc, "resptime", Store.now("yyyyMMddHHmmss"), "respbody", body);
        } catch (Failure failure) {
            return object("respcode", String.format("%04d", failure.code), "respdesc", failure.getMessage(),
                    "resptime", Store.now("yyyyMMddHHmmss"));
        }
    }

    /**
     * A page of P1 records (default 10), newest first by key: queryType 02 the first page, 01 the
     * page after the record lastId.
     */
    private static JSONArray page(JSONArray records, String key, Request request) {
        int size = Api.number(request, "P1", 10);
        String queryType = request.param("queryType");
        String lastId = request.param("lastId");
        if (!queryType.equals("02") && !(queryType.equals("01") && !lastId.isEmpty())) {
            throw new Failure(2, "查询参数错误");
        }
        List<JSONObject> sorted = records.toJavaList(JSONObject.class);
        sorted.sort((a, b) -> b.getString(key).compareTo(a.getString(key)));
        JSONArray answer = new JSONArray();
        for (JSONObject record : sorted) {
            if (answer.size() < size && (queryType.equals("02") || record.getString(key).compareTo(lastId) < 0)) {
                answer.add(record);
            }
        }
        return answer;
    }

    private String setPayPassword(JSONObject user, Request request) {
        String password = request.param("password");
        if (password.isEmpty()) {
            throw new Failure(3, "请输入支付密码");
        }
        if (!store.useSms(user.getString("phone"), request.param("smsCode"))) {
            throw new Failure(4, "验证码错误或已过期");
        }
        user.put("payPassword", password.toLowerCase());
        return "支付密码设置成功";
    }

    private String withdraw(JSONObject user, JSONObject wallet, Request request) {
        JSONObject card = card(wallet, c -> c.getString("accno").equals(request.param("account")));
        String payPassword = user.getString("payPassword");
        if (payPassword == null || payPassword.isEmpty()) {
            throw new Failure(5, "请先设置支付密码");
        }
        if (!payPassword.equalsIgnoreCase(request.param("password"))) {
            throw new Failure(6, "支付密码错误");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.param("p1")).setScale(2, RoundingMode.UNNECESSARY);
        } catch (RuntimeException e) {
            throw new Failure(7, "请输入正确的提现金额");
        }
        if (amount.signum() <= 0) {
            throw new Failure(7, "请输入正确的提现金额");
        }
        JSONObject fee = store.array("withdrawalFees").getJSONObject(0);
        BigDecimal charge = amount.multiply(fee.getBigDecimal("rate")).divide(BigDecimal.valueOf(100))
                .add(fee.getBigDecimal("baseValue")).setScale(2, RoundingMode.HALF_UP);
        JSONObject account = wallet.getJSONObject("account");
        BigDecimal balance = new BigDecimal(account.getString("accbal"));
        if (amount.compareTo(balance.subtract(new BigDecimal(account.getString("acchisbal")))) > 0) {
            throw new Failure(8, "可用余额不足");
        }
        if (amount.compareTo(charge) <= 0) {
            throw new Failure(7, "提现金额须大于服务费 " + charge + " 元");
        }
        // The fee is taken out of the amount: the balance falls by the amount, the card gets the rest.
        account.put("accbal", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        String accno = card.getString("accno");
        String order = store.addTransaction(wallet, "提现", "提现到" + card.getString("bankname") + "(" + accno.substring(accno.length() - 4) + ")",
                amount.subtract(charge).movePointRight(2).longValueExact());
        if (charge.signum() > 0) {
            store.addTransaction(wallet, "提现服务费", "提现服务费", charge.movePointRight(2).longValueExact());
        }
        return order;
    }

    /** The withdrawal explanation page (the wallet's 零钱 help): the fee rule from the fee data. */
    static String withdrawalRules(Store store) {
        JSONObject fee = store.array("withdrawalFees").getJSONObject(0);
        return "<html><head><meta charset=\"utf-8\"><title>提现说明</title></head><body><h3>提现说明</h3>"
                + "<p>每笔提现收取提现金额的 " + fee.getBigDecimal("rate").toPlainString() + "% 加 "
                + fee.getBigDecimal("baseValue").toPlainString() + " 元服务费，从提现金额中扣除，其余转入所选银行卡。</p>"
                + "<p>提现金额不超过可用余额，且须大于服务费。</p></body></html>";
    }

    /** Checks the holder's details the way the bank would: name, card number, ID card and phone. */
    private static void checkHolder(Request request) {
        if (request.param("name").isEmpty()) {
            throw new Failure(10, "请输入持卡人姓名");
        }
        if (!request.param("account").matches("\\d{12,19}")) {
            throw new Failure(11, "银行卡号格式不正确");
        }
        if (!request.param("idCard").matches("\\d{17}[\\dXx]")) {
            throw new Failure(12, "身份证号格式不正确");
        }
        if (!request.param("tel").matches("1\\d{10}")) {
            throw new Failure(13, "手机号格式不正确");
        }
    }

    private String addCard(JSONObject wallet, Request request) {
        checkHolder(request);
        String accno = request.param("account");
        JSONArray cards = wallet.getJSONArray("cards");
        String bank = "其他银行";
        for (JSONObject bin : store.list("banks")) {
            bank = accno.startsWith(bin.getString("prefix")) ? bin.getString("bankname") : bank;
        }
        String sysdate = Store.now("yyyyMMddHHmmssSSS");
        for (int i = 0; i < cards.size(); i++) {
            if (cards.getJSONObject(i).getString("accno").equals(accno)) {
                throw new Failure(14, "该银行卡已绑定");
            }
            if (cards.getJSONObject(i).getString("sysdate").compareTo(sysdate) >= 0) {
                sysdate = "" + (Long.parseLong(cards.getJSONObject(i).getString("sysdate")) + 1);
            }
        }
        cards.add(object("accno", accno, "accname", request.param("name"), "bankname", bank, "cardtype", "储蓄卡",
                "tel", request.param("tel"), "sysdate", sysdate));
        return "银行卡添加成功";
    }

    private String deleteCard(JSONObject wallet, Request request) {
        String sysdate = request.param("sysdate");
        String accno = request.param("account");
        JSONObject card = card(wallet, c -> c.getString("sysdate").equals(sysdate) || c.getString("accno").equals(accno));
        wallet.getJSONArray("cards").remove(card);
        return "银行卡已删除";
    }

    private static JSONObject card(JSONObject wallet, java.util.function.Predicate<JSONObject> test) {
        for (JSONObject card : wallet.getJSONArray("cards").toJavaList(JSONObject.class)) {
            if (test.test(card)) {
                return card;
            }
        }
        throw new Failure(15, "银行卡不存在");
    }

    private String realName(JSONObject user, Request request) {
        if (user.getIntValue("isAuthName") == 1) {
            throw new Failure(16, "您已实名认证");
        }
        checkHolder(request);
        user.put("isAuthName", 1);
        user.put("realName", request.param("name"));
        user.put("idCard", request.param("idCard"));
        return "实名认证成功";
    }

    private static JSONObject transaction(JSONObject wallet, String orderNo) {
        for (JSONObject transaction : wallet.getJSONArray("transactions").toJavaList(JSONObject.class)) {
            if (transaction.getString("sysserial").equals(orderNo)) {
                JSONObject info = (JSONObject) transaction.clone();
                info.put("amount", new BigDecimal(transaction.getString("amount")).movePointLeft(2).toPlainString());
                info.remove("transname");
                return info;
            }
        }
        throw new Failure(17, "无此交易");
    }
}
