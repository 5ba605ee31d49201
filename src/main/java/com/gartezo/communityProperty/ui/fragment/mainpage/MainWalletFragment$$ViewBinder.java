package com.gartezo.communityProperty.ui.fragment.mainpage;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;

public class MainWalletFragment$$ViewBinder<T extends MainWalletFragment>  implements ButterKnife.ViewBinder {

    static {
        fixHelper.fixfunchotfix(new int[]{2990, 2991, 2992, 2993});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL'");
        target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.right_LL, "field 'rightLL'");
        target.rightLL = finder.castView(view, R.id.right_LL, "field 'rightLL'");
        view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
        target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
        view = finder.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onViewClicked'");
        target.tvWithdrawal = finder.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'");
        view.setOnClickListener(new WalletWithdrawalClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
        target.tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'");
        view.setOnClickListener(new WalletRechargeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view.setOnClickListener(new WalletExplanationClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'onViewClicked'");
        target.tvBill = finder.castView(view, R.id.tv_bill, "field 'tvBill'");
        view.setOnClickListener(new WalletBillClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
        target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
        view.setOnClickListener(new WalletBankClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_payset, "field 'tvPayset' and method 'onViewClicked'");
        target.tvPayset = finder.castView(view, R.id.tv_payset, "field 'tvPayset'");
        view.setOnClickListener(new WalletPayPwClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(ButterKnife.Finder finder, Object target, Object source) {
        bind(finder, (T) target, source);
    }

    public void unbind(T target) {
        target.tvTitle = null;
        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rightLL = null;
        target.tvBalance = null;
        target.tvWithdrawal = null;
        target.tvRecharge = null;
        target.tv1 = null;
        target.tvBill = null;
        target.tvBank = null;
        target.tvPayset = null;
        target.rlTitle = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void unbind(Object target) {
        unbind((T) target);
    }
}
