/*
 * Fills one list row's ViewHolder with its avatar image and name text, and clears both on unbind.
 * If the row layout lacks either id, binding fails.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartezo.communityProperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineOwnerActivity$MineOwneryAdapter$ViewHolder$$ViewBinder<T extends MineOwnerActivity.MineOwneryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the inflated row that the ViewHolder constructor passes to ButterKnife.bind.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    @Override public void unbind(T target) {
        target.ivHead = null;
        target.tvName = null;
    }
}
