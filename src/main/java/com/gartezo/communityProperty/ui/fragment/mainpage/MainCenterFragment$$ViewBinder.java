/*
 * Connects MainCenterFragment's view fields and click handler to its layout. bind looks up each id
 * in source through the Finder, casts the view to its field's type and stores it on target. It
 * then attaches a listener to ten of those views so that a click calls target.onViewClicked with
 * the clicked view. unbind clears the same eighteen fields. bind must run before any field is
 * read, and after unbind the fields stay null until bind runs again.
 */
package com.gartezo.communityProperty.ui.fragment.mainpage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gartezo.communityProperty.R;

/**
 * Typed on T extends MainCenterFragment so it can serve a subclass too. It writes the fragment's
 * package-private fields directly, so it has to stay in the fragment's package.
 */
public class MainCenterFragment$$ViewBinder<T extends MainCenterFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the object the Finder searches for every id. Any id missing from it makes
     * findRequiredView throw, so the layout must contain all eighteen field ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is used only in the error raised when the id is not found, and it
        // names the field that failed.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        // castView converts the view to the field's declared type, here ImageView. On a type
        // mismatch it reports an error that carries the same description instead of a bare
        // ClassCastException.
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL'");
        target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.right_LL, "field 'rightLL'");
        target.rightLL = finder.castView(view, R.id.right_LL, "field 'rightLL'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.iv_property_head, "field 'ivPropertyHead'");
        target.ivPropertyHead = finder.castView(view, R.id.iv_property_head, "field 'ivPropertyHead'");
        view = finder.findRequiredView(source, R.id.tv_property_name, "field 'tvPropertyName'");
        target.tvPropertyName = finder.castView(view, R.id.tv_property_name, "field 'tvPropertyName'");
        view = finder.findRequiredView(source, R.id.tv_owner, "field 'tvOwner'");
        target.tvOwner = finder.castView(view, R.id.tv_owner, "field 'tvOwner'");
        view = finder.findRequiredView(source, R.id.tv_members, "field 'tvMembers'");
        target.tvMembers = finder.castView(view, R.id.tv_members, "field 'tvMembers'");
        view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
        // line2 is a plain View field, so the found view is stored without castView; line3 below
        // is handled the same way.
        target.line2 = view;
        view = finder.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation'");
        target.tvInvitation = finder.castView(view, R.id.tv_invitation, "field 'tvInvitation'");
        view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
        target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
        view = finder.findRequiredView(source, R.id.tv_realname, "field 'tvRealname'");
        target.tvRealname = finder.castView(view, R.id.tv_realname, "field 'tvRealname'");
        view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'");
        target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
        view = finder.findRequiredView(source, R.id.line3, "field 'line3'");
        target.line3 = view;

        // every clickable view forwards to onViewClicked
        view = finder.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
        // Each clickable view gets its own DebouncingOnClickListener, which suppresses rapid
        // repeat clicks and passes the rest to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // clicked is the tapped view itself, so onViewClicked tells the ten sources apart
                // by its id.
                target.onViewClicked(clicked);
            }
        });
        // Ids already bound to fields, such as right_LL, are looked up a second time so that a
        // missing id is reported against onViewClicked rather than against the field.
        view = finder.findRequiredView(source, R.id.right_LL, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_realname, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_property_head, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_property_name, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_owner, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_members, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_invitation, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tv_logout closes the set of ten listener ids, which matches the id list in the @OnClick
        // annotation on onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears only the fields; the listeners set in bind stay on the views and still reference
     * target. Code that reads a bound field before the next bind gets null.
     */
    @Override
    public void unbind(T target) {
        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.rightLL = null;
        target.rlTitle = null;
        target.ivPropertyHead = null;
        target.tvPropertyName = null;
        target.tvOwner = null;
        target.tvMembers = null;
        target.line2 = null;
        target.tvInvitation = null;
        target.tvShop = null;
        target.tvRealname = null;
        target.tvLogout = null;
        target.line3 = null;
    }
}
